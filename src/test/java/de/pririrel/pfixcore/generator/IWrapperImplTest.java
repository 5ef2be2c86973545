/*
 * Tests the example wrappers end to end through load, setters, casters and checks, asserting which
 * status code each param records. The code helper reads only a param's first recorded code, or
 * null when it has none.
 */
package de.pririrel.pfixcore.generator;

import de.pririrel.pfixcore.example.StatusCodeLib;
import de.pririrel.pfixcore.example.iwrapper.AdultInfo;
import de.pririrel.pfixcore.example.iwrapper.ScriptingTShirt;
import de.pririrel.pfixcore.example.iwrapper.TShirt;
import de.pririrel.util.statuscodes.StatusCode;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class IWrapperImplTest {

    private static StatusCode code(IWrapperImpl wrapper, String param) {
        var infos = wrapper.gimmeParamForKey(param).getStatusCodeInfos();
        return infos.isEmpty() ? null : infos.get(0).scode();
    }

    @Test
    void castErrorsAndCustomOrDefaultMissingCodes() {
        AdultInfo adult = new AdultInfo();
        // The date is trimmed and then fails strict parsing as February 30, while the absent Adult
        // param gets the wrapper's own missing code.
        assertTrue(adult.load(Map.of("Date", new String[] { " 2020/02/30 " })));
        assertSame(StatusCodeLib.HOME_AGE_MISSING, code(adult, "Adult"));
        assertSame(StatusCodeLib.HOME_ILLEGAL_DATE, code(adult, "Date"));
        // A second load on the same wrapper clears the earlier codes, so Date, now absent, records
        // none, which means it is optional or has a default.
        assertTrue(adult.load(Map.of("Adult", new String[] { "maybe" })));
        assertSame(StatusCodeLib.HOME_NO_AGE, code(adult, "Adult"));
        assertNull(code(adult, "Date"));

        TShirt tshirt = new TShirt();
        // Size is absent and names no code of its own, so it gets the generic missing code, while
        // "red" fails the integer cast.
        assertTrue(tshirt.load(Map.of("Color", new String[] { "red" })));
        assertSame(DefaultStatusCodes.GENERATOR_MISSING_PARAM, code(tshirt, "Size"));
        assertSame(DefaultStatusCodes.GENERATOR_NOT_AN_INTEGER, code(tshirt, "Color"));
        // Feature, not sent, has no values, so its typed getter reads null.
        assertNull(tshirt.getFeature());
    }

    @Test
    void typedSettersReadBack() {
        AdultInfo adult = new AdultInfo();
        adult.setAdult(true);
        // The string setter trims the date, and the typed setter writes it back through ToDate's
        // format, so the stored string stays "2024/01/31".
        adult.setStringValDate(" 2024/01/31 ");
        adult.setDate(adult.getDate());
        assertEquals(true, adult.getAdult());
        assertArrayEquals(new String[] { "2024/01/31" }, adult.gimmeParamForKey("Date").getStringValue());
    }

    @Test
    void regexpFormsAndRangeBoundsOnTypedArrays() {
        TShirt bare = new TShirt();
        // A false result means no param recorded a code, and Feature comes back as an Integer[]
        // built from its declared type.
        assertFalse(bare.load(Map.of("Size", new String[] { "XS", "??" }, "Color", new String[] { "1" }, "Feature", new String[] { "0", "2" })));
        assertArrayEquals(new Integer[] { 0, 2 }, bare.getFeature());
        // Of -1, 1 and 3, two fall outside Feature's range, each adding one code.
        assertTrue(bare.load(Map.of("Size", new String[] { "XS" }, "Color", new String[] { "1" }, "Feature", new String[] { "-1", "1", "3" })));
        assertEquals(2, bare.gimmeParamForKey("Feature").getStatusCodeInfos().size());

        ScriptingTShirt slashes = new ScriptingTShirt();
        // XS fails ScriptingTShirt's Size pattern, so Size records the regexp code.
        assertTrue(slashes.load(Map.of("Size", new String[] { "XS" }, "Color", new String[] { "1" })));
        assertSame(DefaultStatusCodes.GENERATOR_REGEXP_NO_MATCH, code(slashes, "Size"));
    }

    @Test
    void unknownClassCodeFailsOnRegistration() {
        IWrapperParam param = new IWrapperParam("x", false, false, null, "java.lang.String", true);
        // An unknown code fails as soon as it is set on the param, not later at load.
        assertThrows(IllegalArgumentException.class, () -> param.setCustomSCode("de.pririrel.pfixcore.example.StatusCodeLib#home.NONE"));
    }
}
