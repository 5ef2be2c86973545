/*
 * Wrapper with one String parameter, "name", bound to Test3SetVariantHandler. registerParams adds
 * its descriptor before the superclass registration, and every accessor, setter and status-code
 * helper looks that parameter up by the same key.
 */
package de.pririrel.pfixcore.testsuite.wrapper;

import de.pririrel.pfixcore.generator.IWrapperImpl;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.UseHandlerClass;
import de.pririrel.pfixcore.testsuite.handler.Test3SetVariantHandler;
import de.pririrel.util.statuscodes.StatusCode;

@UseHandlerClass(Test3SetVariantHandler.class)
public class Test3SetVariant extends IWrapperImpl {

    protected synchronized void registerParams() {
        // The containsKey check keeps any existing "name" entry, so a repeated call does not
        // replace it.
        if (!params.containsKey("name")) {
            IWrapperParam pinfo = new IWrapperParam("name",false,false,null,"java.lang.String",true);
            params.put("name",pinfo);
        }
        super.registerParams();
    }

    public String getName() {
        return ((String) gimmeParamForKey("name").getValue());
    }

    /**
     * Sets the string form on the parameter object directly, whereas setName goes through the
     * wrapper's own setStringValue.
     */
    public void setStringValName(String v) {
        gimmeParamForKey("name").setStringValue(new String[] {v});
    }

    public void setName(String v) {
        IWrapperParam iwrpParam = gimmeParamForKey("name");
        setStringValue(new String[] { v }, iwrpParam);
    }


    public void addSCodeName(StatusCode scode) {
        addSCode(gimmeParamForKey("name"), scode, null, null);
    }


    public void addSCodeName(StatusCode scode, String[] args, String level) {
        addSCode(gimmeParamForKey("name"), scode, args, level);
    }

    /**
     * Same as the three-argument overload with a null level.
     */
    @Deprecated
    public void addSCodeWithArgsName(StatusCode scode, String[] args) {
        addSCode(gimmeParamForKey("name"), scode, args, null);
    }


}
