package de.pririrel.pfixcore.generator;

public interface IWrapperParamCaster {

    /**
     * Casts the checked strings; a value that fails adds its code to the param.
     */
    Object[] castValue(IWrapperParam param, String[] values);
}
