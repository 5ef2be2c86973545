/*
 * Parses param strings into Dates with the pattern given to setParamFormat, and formats Dates back
 * with the same pattern, so typed setters give strings that cast again.
 */
package de.pririrel.pfixcore.generator.casters;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date in the format set with setParamFormat, read strictly: no rolled-over fields and nothing
 * left over.
 */
public class ToDate extends SimpleCaster {
    private String format;

    public ToDate() {
        super(null);
    }

    public void setParamFormat(String format) {
        this.format = format;
    }

    protected Object cast(String value) {
        SimpleDateFormat parser = new SimpleDateFormat(format);
        // Strict parsing rejects rolled-over days such as February 30, and the index check below
        // rejects text left after the date.
        parser.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = parser.parse(value, pos);
        if (date == null || pos.getIndex() != value.length()) {
            throw new IllegalArgumentException(value);
        }
        return date;
    }

    public String format(Date date) {
        return new SimpleDateFormat(format).format(date);
    }
}
