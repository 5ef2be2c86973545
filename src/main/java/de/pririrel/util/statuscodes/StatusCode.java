package de.pririrel.util.statuscodes;

import java.net.URI;

/**
 * A status code: its id, such as "home.AGE_MISSING", and the message document holding its text.
 */
public class StatusCode {
    private final String code;
    private final URI messageDocument;

    public StatusCode(String code, URI messageDocument) {
        this.code = code;
        this.messageDocument = messageDocument;
    }

    public String getStatusCodeId() {
        return code;
    }

    public URI getStatusMessageDocument() {
        return messageDocument;
    }

    /**
     * The name of the constant that holds a code: "counter.INFO_GREATER_3" gives
     * "COUNTER_INFO_GREATER_3".
     */
    public static String convertToFieldName(String code) {
        return code.replace('.', '_').toUpperCase();
    }
}
