package de.pririrel.pfixcore.generator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name of the handler bean that handles a wrapper's submits.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UseHandlerBeanRef {
    String value();
}
