package de.pririrel.pfixcore.generator.annotation;

/**
 * Names a pre-check class and the properties to set on it.
 */
public @interface PreCheck {
    Class<?> type();
    Property[] properties();
}
