/*
 * Wraps two submitted parameters, Adult as a Boolean and Date as a java.util.Date, for the handler
 * class named in the annotation. registerParams sets each one up once, with its caster and status
 * codes, and then hands over to the superclass. The getters read the cast values, and the setters
 * and addSCode methods write raw text, typed values or status codes to the same named parameter.
 * The @Caster annotations on the getters repeat the casters and properties set in registerParams,
 * so the two must be changed together.
 */
package de.pririrel.pfixcore.example.iwrapper;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.annotation.Caster;
import de.pririrel.pfixcore.generator.annotation.Property;
import de.pririrel.pfixcore.generator.casters.ToBoolean;
import de.pririrel.pfixcore.generator.casters.ToDate;
import de.pririrel.util.statuscodes.StatusCode;

@de.pririrel.pfixcore.generator.UseHandlerClass(value=de.pririrel.pfixcore.example.AdultInfoHandler.class)
public class AdultInfo extends IWrapperImpl {

    /**
     * Synchronized and guarded by containsKey, so repeated or concurrent calls register each key
     * only once. A key already in params keeps its existing setup.
     */
    protected synchronized void registerParams()  {
        if (!params.containsKey("Adult")) {
                IWrapperParam pinfo = new IWrapperParam("Adult", false, false, null, "java.lang.Boolean", true);

                // Status codes are named as class#key strings, here the StatusCodeLib constant for
                // home.AGE_MISSING.
                pinfo.setCustomSCode("de.pririrel.pfixcore.example.StatusCodeLib#home.AGE_MISSING");
                params.put("Adult", pinfo);

                ToBoolean caster = new ToBoolean();

                pinfo.setParamCaster(caster);
                // Text that ToBoolean cannot cast is reported with home.NO_AGE instead of a
                // generic error.
                caster.setScodeCastError("de.pririrel.pfixcore.example.StatusCodeLib#home.NO_AGE");

                 };
        if (!params.containsKey("Date")) {
                IWrapperParam pinfo = new IWrapperParam("Date", false, true, null, "java.util.Date", true);

                params.put("Date", pinfo);

                ToDate caster = new ToDate();

                pinfo.setParamCaster(caster);
                // Input must be a four-digit year, then month and day, separated by slashes. Text
                // in any other form is reported with home.ILLEGAL_DATE.
                caster.setParamFormat("yyyy/MM/dd");
                caster.setScodeCastError("de.pririrel.pfixcore.example.StatusCodeLib#home.ILLEGAL_DATE");

                 };

        // Called after this class's own keys are in params.
        super.registerParams();
    }

    
    
  @Caster(
    type=de.pririrel.pfixcore.generator.casters.ToBoolean.class,
    properties={ @Property(name="scodeCastError",value="de.pririrel.pfixcore.example.StatusCodeLib#home.NO_AGE")
     })
    public java.lang.Boolean getAdult() {
    	// The cast relies on the Adult caster producing Boolean values; a different caster would
    	// need a different cast here.
    	return (Boolean) gimmeParamForKey("Adult").getValue();
    }

    

    public void setStringValAdult(String v) {
    	// Raw input is wrapped in a one-element array because setStringValue on the parameter
    	// takes an array.
    	gimmeParamForKey("Adult").setStringValue ( new String[] { v } );
    }

    public void setAdult(Boolean v) {
		IWrapperParam iwrpParam = gimmeParamForKey("Adult");
		// A typed value goes through the inherited setStringValue helper together with the
		// parameter, rather than being set on the parameter directly as in setStringValAdult.
		setStringValue(new Boolean[] { v }, iwrpParam);
    }
	

    public void addSCodeAdult(StatusCode scode) {
		addSCode  ( gimmeParamForKey("Adult"), scode, null, null );
    }

    public void addSCodeAdult(StatusCode scode, String[] args, String level) {
		addSCode  ( gimmeParamForKey("Adult"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsAdult(StatusCode scode, String[] args) {
		// Behaves like the three-argument overload with a null level.
		addSCode  ( gimmeParamForKey("Adult"), scode, args, null);
    }

   
 

 @Caster(
    type=de.pririrel.pfixcore.generator.casters.ToDate.class,
    properties={ @Property(name="paramFormat",value="yyyy/MM/dd"),
      @Property(name="scodeCastError",value="de.pririrel.pfixcore.example.StatusCodeLib#home.ILLEGAL_DATE")
     })
    public java.util.Date getDate() {
    	return (java.util.Date) gimmeParamForKey("Date").getValue();
    }

    

    public void setStringValDate(String v) {
    	gimmeParamForKey("Date").setStringValue ( new String[] { v } );
    }

    public void setDate(java.util.Date v) {
		IWrapperParam iwrpParam = gimmeParamForKey("Date");
		setStringValue(new java.util.Date[] { v }, iwrpParam);
    }
	

    public void addSCodeDate(StatusCode scode) {
		addSCode  ( gimmeParamForKey("Date"), scode, null, null );
    }

    public void addSCodeDate(StatusCode scode, String[] args, String level) {
		addSCode  ( gimmeParamForKey("Date"), scode, args, level);
    }

    @Deprecated
    public void addSCodeWithArgsDate(StatusCode scode, String[] args) {
		addSCode  ( gimmeParamForKey("Date"), scode, args, null);
    }

   
 
}
