package de.pririrel.pfixcore.generator;

import de.pririrel.util.statuscodes.StatusCode;

/**
 * A status code as recorded, with its message args and level.
 */
public record StatusCodeInfo(StatusCode scode, String[] args, String level) {
}
