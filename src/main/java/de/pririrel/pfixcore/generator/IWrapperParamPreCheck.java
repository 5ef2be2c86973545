package de.pririrel.pfixcore.generator;

public interface IWrapperParamPreCheck {

    /**
     * Checks the trimmed strings before the cast; a value that fails adds its code to the param.
     */
    void check(IWrapperParam param, String[] values);
}
