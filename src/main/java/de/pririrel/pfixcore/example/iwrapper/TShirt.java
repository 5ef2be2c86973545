/*
 * Wraps the same three parameters as ScriptingTShirt, but for the TShirtHandler class: Size as a
 * pattern-checked String, Color as one Integer, and Feature as an Integer array with a range
 * check. registerParams registers each missing key once and then calls the superclass. Every
 * getter, setter and addSCode method locates its parameter by key string. The getter annotations
 * repeat the checkers, casters and properties set in registerParams, so both places must change
 * together.
 */
package de.pririrel.pfixcore.example.iwrapper;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.IWrapperParamCaster;
import de.pririrel.pfixcore.generator.annotation.Caster;
import de.pririrel.pfixcore.generator.annotation.PostCheck;
import de.pririrel.pfixcore.generator.annotation.PreCheck;
import de.pririrel.pfixcore.generator.annotation.Property;
import de.pririrel.pfixcore.generator.postchecks.IntegerRange;
import de.pririrel.pfixcore.generator.prechecks.RegexpCheck;
import de.pririrel.util.statuscodes.StatusCode;

@de.pririrel.pfixcore.generator.UseHandlerClass(value=de.pririrel.pfixcore.example.TShirtHandler.class)
public class TShirt extends IWrapperImpl {

    /**
     * Synchronized, and skips any key already in params, so a second call leaves the existing
     * setup in place.
     */
    protected synchronized void registerParams()  {
        if (!params.containsKey("Size")) {
                IWrapperParam pinfo = new IWrapperParam("Size", false, false, null, "java.lang.String", true);

                params.put("Size", pinfo);

                RegexpCheck pre = new RegexpCheck();

                pinfo.addPreChecker(pre);
                // This pattern has no delimiters or anchors, unlike ScriptingTShirt. It must stay
                // identical to the @PreCheck value on getSize.
                pre.setRegexp("(S|M|L|XL|XXL)");

                 };
        if (!params.containsKey("Color")) {
                IWrapperParam pinfo = new IWrapperParam("Color", false, false, null, "java.lang.Integer", true);

                params.put("Color", pinfo);

                // No cast-error status code is configured for Color.
                IWrapperParamCaster caster = new de.pririrel.pfixcore.generator.casters.ToInteger();

                pinfo.setParamCaster(caster);

                 };
        if (!params.containsKey("Feature")) {
                // These flags and the array accessors let Feature carry several submitted values.
                IWrapperParam pinfo = new IWrapperParam("Feature", true, true, null, "java.lang.Integer", true);

                params.put("Feature", pinfo);

                IWrapperParamCaster caster = new de.pririrel.pfixcore.generator.casters.ToInteger();

                pinfo.setParamCaster(caster);

				IntegerRange post = new IntegerRange();

				pinfo.addPostChecker(post);
				// Every Feature value is checked against the range string 0:2 by IntegerRange. An
				// input of 7 lies above the upper bound.
				post.setRange("0:2");

                 };

        super.registerParams();
    }

    
    
 @PreCheck(
   type=de.pririrel.pfixcore.generator.prechecks.RegexpCheck.class,
    properties={ @Property(name="regexp",value="(S|M|L|XL|XXL)")
     })
    public java.lang.String getSize() {
    	// With no caster on Size, the value read back is expected to be the String that passed the
    	// pattern check.
    	return (String) gimmeParamForKey("Size").getValue();
    }

    

    public void setStringValSize(String v) {
    	gimmeParamForKey("Size").setStringValue ( new String[] { v } );
    }

    public void setSize(String v) {
		IWrapperParam iwrpParam = gimmeParamForKey("Size");
		setStringValue(new String[] { v }, iwrpParam);
    }
	

    public void addSCodeSize(StatusCode scode) {
		addSCode  ( gimmeParamForKey("Size"), scode, null, null );
    }

    public void addSCodeSize(StatusCode scode, String[] args, String level) {
		addSCode  ( gimmeParamForKey("Size"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsSize(StatusCode scode, String[] args) {
		addSCode  ( gimmeParamForKey("Size"), scode, args, null);
    }

   
 

 @Caster(
    type=de.pririrel.pfixcore.generator.casters.ToInteger.class,
    properties={ })
    public java.lang.Integer getColor() {
    	// The cast depends on the ToInteger caster set for Color.
    	return (Integer) gimmeParamForKey("Color").getValue();
    }

    

    public void setStringValColor(String v) {
    	gimmeParamForKey("Color").setStringValue ( new String[] { v } );
    }

    public void setColor(java.lang.Integer v) {
		IWrapperParam iwrpParam = gimmeParamForKey("Color");
		setStringValue(new Integer[] { v }, iwrpParam);
    }
	

    public void addSCodeColor(StatusCode scode) {
		addSCode  ( gimmeParamForKey("Color"), scode, null, null );
    }

    public void addSCodeColor(StatusCode scode, String[] args, String level) {
		addSCode  ( gimmeParamForKey("Color"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsColor(StatusCode scode, String[] args) {
		addSCode  ( gimmeParamForKey("Color"), scode, args, null);
    }

   
 

 @Caster(
    type=de.pririrel.pfixcore.generator.casters.ToInteger.class,
    properties={ })
 @PostCheck(
   type=de.pririrel.pfixcore.generator.postchecks.IntegerRange.class,
    properties={ @Property(name="range",value="0:2")
     })
    public java.lang.Integer[] getFeature() {
    	// Feature holds several values, so this reads getValueArr and casts the result to
    	// Integer[].
    	return (Integer[]) gimmeParamForKey("Feature").getValueArr();
    }

    

    public void setStringValFeature(String[] v) {
    	// Takes the raw strings as an array, one entry per submitted value.
    	gimmeParamForKey("Feature").setStringValue (v);
    }

    public void setFeature(java.lang.Integer[] v) {
		IWrapperParam iwrpParam = gimmeParamForKey("Feature");
		// The typed array goes to the inherited helper with the Feature parameter.
		setStringValue(v, iwrpParam);
    }
	

    public void addSCodeFeature(StatusCode scode) {
		addSCode  ( gimmeParamForKey("Feature"), scode, null, null );
    }

    public void addSCodeFeature(StatusCode scode, String[] args, String level) {
		addSCode  ( gimmeParamForKey("Feature"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsFeature(StatusCode scode, String[] args) {
		// Same as the three-argument overload with level left null.
		addSCode  ( gimmeParamForKey("Feature"), scode, args, null);
    }

   
 
}
