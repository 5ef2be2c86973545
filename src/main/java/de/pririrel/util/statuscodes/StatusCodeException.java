/*
 * A checked exception with a message; StatusCodeLib's strict lookup throws it.
 */
package de.pririrel.util.statuscodes;

public class StatusCodeException extends Exception {

    public StatusCodeException(String message) {
        super(message);
    }
}
