package de.pririrel.pfixcore.generator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The handler class of a wrapper; an instance of it handles the wrapper's submits.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UseHandlerClass {
    Class<?> value();
}
