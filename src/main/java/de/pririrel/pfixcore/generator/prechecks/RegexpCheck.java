package de.pririrel.pfixcore.generator.prechecks;

import de.pririrel.pfixcore.generator.DefaultStatusCodes;
import de.pririrel.pfixcore.generator.IWrapperParam;
import de.pririrel.pfixcore.generator.IWrapperParamPreCheck;

import java.util.regex.Pattern;

/**
 * A value passes where the pattern is found in it.
 */
public class RegexpCheck implements IWrapperParamPreCheck {
    private Pattern pattern;

    /**
     * Takes a bare pattern, or one written between slashes as "/…/".
     */
    public void setRegexp(String regexp) {
        if (regexp.length() > 1 && regexp.startsWith("/") && regexp.endsWith("/")) {
            regexp = regexp.substring(1, regexp.length() - 1);
        }
        pattern = Pattern.compile(regexp);
    }

    public void check(IWrapperParam param, String[] values) {
        for (String value : values) {
            if (!pattern.matcher(value).find()) {
                param.addSCode(DefaultStatusCodes.GENERATOR_REGEXP_NO_MATCH, new String[] { value, pattern.pattern() }, null);
            }
        }
    }
}
