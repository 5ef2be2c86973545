package de.pririrel.util.statuscodes;

import java.net.URI;

public class StatusCodeHelper {

    /**
     * Hands back the message documents that a library's codes point at.
     */
    public static URI[] update(URI[] messageDocuments) {
        return messageDocuments;
    }

    /**
     * Resolves "class#code" through that class's static getStatusCodeByName(code). An unknown
     * class or code fails at once.
     */
    public static StatusCode getStatusCodeByName(String classAndCode) {
        int hash = classAndCode.indexOf('#');
        try {
            Class<?> lib = Class.forName(classAndCode.substring(0, hash));
            return (StatusCode) lib.getMethod("getStatusCodeByName", String.class).invoke(null, classAndCode.substring(hash + 1));
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("StatusCode " + classAndCode + " is not defined.", e);
        }
    }
}
