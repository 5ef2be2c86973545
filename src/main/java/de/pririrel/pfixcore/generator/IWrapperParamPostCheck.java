package de.pririrel.pfixcore.generator;

public interface IWrapperParamPostCheck {

    /**
     * Checks the cast values; a value that fails adds its code to the param.
     */
    void check(IWrapperParam param, Object[] values);
}
