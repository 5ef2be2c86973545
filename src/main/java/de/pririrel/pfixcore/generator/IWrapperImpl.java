package de.pririrel.pfixcore.generator;

import de.pririrel.pfixcore.generator.casters.ToDate;
import de.pririrel.util.statuscodes.StatusCode;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the form wrappers. A subclass declares its params in registerParams, which runs once
 * when the wrapper is made.
 */
public abstract class IWrapperImpl {
    protected final Map<String, IWrapperParam> params = new LinkedHashMap<>();

    protected IWrapperImpl() {
        registerParams();
    }

    /**
     * The base class registers no params of its own.
     */
    protected synchronized void registerParams() {
    }

    public IWrapperParam gimmeParamForKey(String key) {
        return params.get(key);
    }

    public Map<String, IWrapperParam> getParams() {
        return params;
    }

    /**
     * Loads a request's name to values map into every param. Tells whether any status code was
     * recorded.
     */
    public boolean load(Map<String, String[]> request) {
        for (IWrapperParam param : params.values()) {
            param.setStringValue(request.get(param.getName()));
        }
        return hasErrors();
    }

    public boolean hasErrors() {
        return params.values().stream().anyMatch(p -> !p.getStatusCodeInfos().isEmpty());
    }

    /**
     * Sets typed values as the strings a request would carry; a date in its caster's format.
     */
    protected void setStringValue(Object[] values, IWrapperParam param) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = values[i] instanceof Date ? ((ToDate) param.getParamCaster()).format((Date) values[i]) : String.valueOf(values[i]);
        }
        param.setStringValue(strings);
    }

    protected void addSCode(IWrapperParam param, StatusCode scode, String[] args, String level) {
        param.addSCode(scode, args, level);
    }
}
