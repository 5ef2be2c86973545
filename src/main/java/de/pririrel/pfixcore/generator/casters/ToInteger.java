/*
 * Casts each string with Integer.valueOf; a non-number, or a number outside int range, gets
 * GENERATOR_NOT_AN_INTEGER by default.
 */
package de.pririrel.pfixcore.generator.casters;

import de.pririrel.pfixcore.generator.DefaultStatusCodes;

public class ToInteger extends SimpleCaster {

    public ToInteger() {
        super(DefaultStatusCodes.GENERATOR_NOT_AN_INTEGER);
    }

    protected Object cast(String value) {
        return Integer.valueOf(value);
    }
}
