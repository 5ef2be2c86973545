/*
 * Holds a fixed set of status codes as public static StatusCode constants and looks them up by
 * name at run time. Each constant is built from a dotted key and the first entry of __URI. The
 * static block comes before the constants on purpose, because Java runs static initialisers in
 * textual order and the constants read __URI. getStatusCodeByName finds a constant by reflection
 * on this class's public fields, and an unknown name gives either null or a StatusCodeException.
 */
package de.pririrel.pfixcore.example;

import de.pririrel.util.statuscodes.StatusCode;
import de.pririrel.util.statuscodes.StatusCodeException;
import de.pririrel.util.statuscodes.StatusCodeHelper;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;

public class StatusCodeLib {
    /**
     * Holds the array returned by StatusCodeHelper.update for the one messages URI. Every constant
     * below reads index 0, so this array must have at least one entry.
     */
    public static final URI[] __URI;

    static {
        try {
            __URI = StatusCodeHelper.update(new URI[] { new URI("docroot:/dyntxt/statusmessages.xml") });
        } catch (URISyntaxException e) {
            // A static initialiser cannot throw a checked exception, so the URISyntaxException is
            // wrapped in an unchecked one. The class then fails to load.
            throw new RuntimeException("Illegal URI", e);
        }
    }
    
    
    /**
     * Each field name is the key's prefix in upper case, an underscore, then the rest of the key
     * (home.AGE_MISSING becomes HOME_AGE_MISSING). Lookup by name finds a constant only if
     * StatusCode.convertToFieldName maps the key to its field name.
     */
    public final static StatusCode COUNTER_INFO_GREATER_3 = new StatusCode("counter.INFO_GREATER_3", __URI[0]);
    public final static StatusCode COUNTER_WARN_GREATER_5 = new StatusCode("counter.WARN_GREATER_5", __URI[0]);
    public final static StatusCode COUNTER_WARN_GREATER_9 = new StatusCode("counter.WARN_GREATER_9", __URI[0]);
    public final static StatusCode HOME_AGE_MISSING = new StatusCode("home.AGE_MISSING", __URI[0]);
    public final static StatusCode HOME_NO_AGE = new StatusCode("home.NO_AGE", __URI[0]);
    public final static StatusCode HOME_ILLEGAL_DATE = new StatusCode("home.ILLEGAL_DATE", __URI[0]);
    public final static StatusCode TROUSER_FEATURECOLOR_OUTOF_STOCK = new StatusCode("trouser.FEATURECOLOR_OUTOF_STOCK", __URI[0]);
    public final static StatusCode TSHIRT_SIZECOLOR_OUTOF_STOCK = new StatusCode("tshirt.SIZECOLOR_OUTOF_STOCK", __URI[0]);
    public final static StatusCode TSHIRT_SCRIPTING_SUCCESS = new StatusCode("tshirt.SCRIPTING_SUCCESS", __URI[0]);
    public final static StatusCode CHECKS_DATE_ERR = new StatusCode("checks.DATE_ERR", __URI[0]);
    public final static StatusCode CHECKS_INT_ERR = new StatusCode("checks.INT_ERR", __URI[0]);
    public final static StatusCode CHECKS_BOOL_ERR = new StatusCode("checks.BOOL_ERR", __URI[0]);
    public final static StatusCode CHECKS_BYTE_ERR = new StatusCode("checks.BYTE_ERR", __URI[0]);
    public final static StatusCode CHECKS_LONG_ERR = new StatusCode("checks.LONG_ERR", __URI[0]);
    public final static StatusCode CHECKS_FLOAT_ERR = new StatusCode("checks.FLOAT_ERR", __URI[0]);
    public final static StatusCode CHECKS_DOUBLE_ERR = new StatusCode("checks.DOUBLE_ERR", __URI[0]);
    public final static StatusCode CHECKS_PERL5_ERR = new StatusCode("checks.PERL5_ERR", __URI[0]);
    public final static StatusCode CHECKS_FLOAT_TOO_SMALL = new StatusCode("checks.FLOAT_TOO_SMALL", __URI[0]);
    public final static StatusCode CHECKS_FLOAT_TOO_BIG = new StatusCode("checks.FLOAT_TOO_BIG", __URI[0]);
    public final static StatusCode CHECKS_INT_TOO_SMALL = new StatusCode("checks.INT_TOO_SMALL", __URI[0]);
    public final static StatusCode CHECKS_INT_TOO_BIG = new StatusCode("checks.INT_TOO_BIG", __URI[0]);
    public final static StatusCode CHECKS_STRING_TOO_SHORT = new StatusCode("checks.STRING_TOO_SHORT", __URI[0]);
    public final static StatusCode CHECKS_STRING_TOO_LONG = new StatusCode("checks.STRING_TOO_LONG", __URI[0]);
    public final static StatusCode CHECKS_REGEXP_NO_MATCH = new StatusCode("checks.REGEXP_NO_MATCH", __URI[0]);
    public final static StatusCode CHECKS_FILE_ERR = new StatusCode("checks.FILE_ERR", __URI[0]);
    public final static StatusCode CHECKS_UPLOAD_FILE_ERR = new StatusCode("checks.UPLOAD_FILE_ERR", __URI[0]);

    /**
     * Strict form that passes optional as false, so an unknown name throws rather than returning
     * null.
     */
    public static StatusCode getStatusCodeByName (String name) throws StatusCodeException {
        return getStatusCodeByName (name, false);
    }
    
    /**
     * With optional true, an unknown name returns null and the caller must check for it. With
     * optional false, the caller gets a StatusCodeException naming the code.
     */
    public static StatusCode getStatusCodeByName (String name, boolean optional) throws StatusCodeException {
        String fieldname = StatusCode.convertToFieldName (name);
        StatusCode scode = null;
        
        try {
            // getField sees public fields only, so a constant must stay public to be found. A
            // missing field, a denied security check or blocked access are all swallowed and leave
            // scode null for the test below.
            Field field = StatusCodeLib.class.getField(fieldname);
            // The null target works because the constants are static.
            scode = (StatusCode) field.get(null);
        } catch (NoSuchFieldException ignored) {
        } catch (SecurityException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        if (scode == null && optional == false) {
            throw new StatusCodeException("StatusCode " + name + " is not defined.");
        }
        return scode;
    }

}
