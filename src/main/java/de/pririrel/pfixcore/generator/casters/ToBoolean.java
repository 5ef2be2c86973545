/*
 * Casts a param string to a Boolean and rejects everything except true or false, because
 * Boolean.valueOf would read any other string as false.
 */
package de.pririrel.pfixcore.generator.casters;

/**
 * "true" or "false", in any case.
 */
public class ToBoolean extends SimpleCaster {

    public ToBoolean() {
        super(null);
    }

    protected Object cast(String value) {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.valueOf(value);
        }
        throw new IllegalArgumentException(value);
    }
}
