/*
 * Checks StatusCodeLib's lookup by code id. A known id returns its own constant. An unknown id
 * gives null when true is passed as second argument, and throws StatusCodeException otherwise.
 */
package de.pririrel.pfixcore.example;

import de.pririrel.util.statuscodes.StatusCodeException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StatusCodeLibTest {

    @Test
    void findsCodesByNameStrictOrOptional() throws StatusCodeException {
        assertSame(StatusCodeLib.COUNTER_INFO_GREATER_3, StatusCodeLib.getStatusCodeByName("counter.INFO_GREATER_3"));
        assertNull(StatusCodeLib.getStatusCodeByName("counter.NONE", true));
        assertThrows(StatusCodeException.class, () -> StatusCodeLib.getStatusCodeByName("counter.NONE"));
    }
}
