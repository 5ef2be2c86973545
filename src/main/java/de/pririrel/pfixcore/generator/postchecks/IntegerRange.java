/*
 * Checks cast Integer values against inclusive bounds set from a "lower:upper" string. Each value
 * outside the bounds adds one out-of-range code, with the value and both bounds as args.
 */
package de.pririrel.pfixcore.generator.postchecks;

import de.pririrel.pfixcore.generator.DefaultStatusCodes;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.IWrapperParamPostCheck;

/**
 * Every value must lie in the range "lower:upper", both bounds included.
 */
public class IntegerRange implements IWrapperParamPostCheck {
    private int lower;
    private int upper;

    public void setRange(String range) {
        // Spaces around the bounds are trimmed, so " 0 : 2 " gives 0 and 2.
        String[] bounds = range.split(":");
        lower = Integer.parseInt(bounds[0].trim());
        upper = Integer.parseInt(bounds[1].trim());
    }

    public void check(IWrapperParam param, Object[] values) {
        for (Object value : values) {
            int i = (Integer) value;
            if (i < lower || i > upper) {
                param.addSCode(DefaultStatusCodes.GENERATOR_OUT_OF_RANGE, new String[] { value.toString(), lower + "", upper + "" }, null);
            }
        }
    }
}
