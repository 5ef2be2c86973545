/*
 * Declares the four fallback status codes that params, casters and checks use when a wrapper names
 * none.
 */
package de.pririrel.pfixcore.generator;

import de.pririrel.util.statuscodes.StatusCode;

import java.net.URI;

/**
 * The codes the framework records where a wrapper names none of its own.
 */
public class DefaultStatusCodes {
    /**
     * The servlet reads this document by its path part, /dyntxt/statusmessages.xml, and looks each
     * code id up in it.
     */
    public static final URI __URI = URI.create("docroot:/dyntxt/statusmessages.xml");

    public final static StatusCode GENERATOR_MISSING_PARAM = new StatusCode("generator.MISSING_PARAM", __URI);
    public final static StatusCode GENERATOR_NOT_AN_INTEGER = new StatusCode("generator.NOT_AN_INTEGER", __URI);
    public final static StatusCode GENERATOR_REGEXP_NO_MATCH = new StatusCode("generator.REGEXP_NO_MATCH", __URI);
    public final static StatusCode GENERATOR_OUT_OF_RANGE = new StatusCode("generator.OUT_OF_RANGE", __URI);
}
