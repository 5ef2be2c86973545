package de.pririrel.pfixcore.generator.casters;

import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.IWrapperParamCaster;
import de.pririrel.util.statuscodes.StatusCode;
import de.pririrel.util.statuscodes.StatusCodeHelper;

/**
 * A caster that casts each value on its own; a value that can't be cast gets the cast-error code.
 */
public abstract class SimpleCaster implements IWrapperParamCaster {
    private StatusCode scodeCastError;

    protected SimpleCaster(StatusCode scodeCastError) {
        this.scodeCastError = scodeCastError;
    }

    /**
     * The cast-error code, as "class#code".
     */
    public void setScodeCastError(String classAndCode) {
        scodeCastError = StatusCodeHelper.getStatusCodeByName(classAndCode);
    }

    public Object[] castValue(IWrapperParam param, String[] values) {
        Object[] cast = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            try {
                cast[i] = cast(values[i]);
            } catch (IllegalArgumentException e) {
                param.addSCode(scodeCastError, new String[] { values[i] }, null);
            }
        }
        return cast;
    }

    /**
     * Throws IllegalArgumentException for a value that isn't of the caster's type.
     */
    protected abstract Object cast(String value);
}
