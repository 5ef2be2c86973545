/*
 * Holds one request parameter's settings, its checks and caster, and the outcome of the last
 * setStringValue: the kept strings, the typed values and the status codes raised. A wrapper
 * registers the caster and checks once, then each load feeds new strings. getValue and getValueArr
 * give values only when no code was raised. getStringValue keeps the strings even after a failed
 * check, so a refused form can be shown again with what the user typed.
 */
package de.pririrel.pfixcore.generator;

import de.pririrel.util.statuscodes.StatusCode;
import de.pririrel.util.statuscodes.StatusCodeHelper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One request parameter of a wrapper. setStringValue runs its values through trim, pre-checks,
 * caster and post-checks, and keeps the status codes of what fails.
 */
public class IWrapperParam {
    private final String name;
    private final boolean multiple;
    private final boolean optional;
    private final String[] defaultValues;
    private final String type;
    private final boolean trim;
    private StatusCode customSCode;
    private IWrapperParamCaster caster;
    private final List<IWrapperParamPreCheck> preChecks = new ArrayList<>();
    private final List<IWrapperParamPostCheck> postChecks = new ArrayList<>();
    /**
     * Holds the codes of the last setStringValue only; checks and casters add to it through
     * addSCode.
     */
    private final List<StatusCodeInfo> scodes = new ArrayList<>();
    private String[] stringValues;
    private Object[] values;

    public IWrapperParam(String name, boolean multiple, boolean optional, String[] defaultValues, String type, boolean trim) {
        this.name = name;
        this.multiple = multiple;
        this.optional = optional;
        this.defaultValues = defaultValues;
        this.type = type;
        this.trim = trim;
    }

    public String getName() {
        return name;
    }

    /**
     * The code a missing mandatory value gets, as "class#code".
     */
    public void setCustomSCode(String classAndCode) {
        customSCode = StatusCodeHelper.getStatusCodeByName(classAndCode);
    }

    public void setParamCaster(IWrapperParamCaster caster) {
        this.caster = caster;
    }

    public void addPreChecker(IWrapperParamPreCheck check) {
        preChecks.add(check);
    }

    public void addPostChecker(IWrapperParamPostCheck check) {
        postChecks.add(check);
    }

    public void setStringValue(String[] strings) {
        // Resetting first means a failed load never leaves values from an earlier load behind.
        scodes.clear();
        stringValues = null;
        values = null;
        if (strings != null) {
            // Blank strings are dropped even when trim is off, since isBlank ignores whitespace;
            // with trim, {" 5 ", "  "} gives {"5"}.
            strings = Arrays.stream(strings).map(s -> trim ? s.trim() : s).filter(s -> !s.isBlank()).toArray(String[]::new);
        }
        // Defaults stand in only when no non-blank string was sent.
        if (strings == null || strings.length == 0) {
            strings = defaultValues;
        }
        if (strings == null || strings.length == 0) {
            // An optional param with no value ends with no code and null values.
            if (!optional) {
                addSCode(customSCode != null ? customSCode : DefaultStatusCodes.GENERATOR_MISSING_PARAM, null, null);
            }
            return;
        }
        // A single-valued param keeps only the first string, so {"a", "b"} becomes {"a"}.
        stringValues = multiple ? strings : new String[] { strings[0] };
        for (IWrapperParamPreCheck check : preChecks) {
            check.check(this, stringValues);
        }
        // Every pre-check runs and each may add codes, but any code stops here, so the caster only
        // sees strings that passed them all.
        if (!scodes.isEmpty()) {
            return;
        }
        // Without a caster, the strings themselves become the values.
        Object[] cast = caster == null ? stringValues : caster.castValue(this, stringValues);
        if (!scodes.isEmpty()) {
            return;
        }
        for (IWrapperParamPostCheck check : postChecks) {
            check.check(this, cast);
        }
        // When a post-check failed, values stays null and getValue reads null.
        if (scodes.isEmpty()) {
            values = cast;
        }
    }

    public String[] getStringValue() {
        return stringValues;
    }

    public IWrapperParamCaster getParamCaster() {
        return caster;
    }

    public Object getValue() {
        return values == null ? null : values[0];
    }

    /**
     * All values, as an array of the declared type.
     */
    public Object[] getValueArr() {
        if (values == null) {
            return null;
        }
        try {
            // Builds an array of the declared type so callers can cast it, for example to
            // Integer[]; type must name a loadable class.
            Object[] arr = (Object[]) Array.newInstance(Class.forName(type), values.length);
            System.arraycopy(values, 0, arr, 0, values.length);
            return arr;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unknown type " + type + " of param " + name, e);
        }
    }

    public void addSCode(StatusCode scode, String[] args, String level) {
        scodes.add(new StatusCodeInfo(scode, args, level));
    }

    public List<StatusCodeInfo> getStatusCodeInfos() {
        return scodes;
    }
}
