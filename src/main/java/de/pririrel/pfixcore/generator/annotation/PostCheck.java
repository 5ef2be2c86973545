package de.pririrel.pfixcore.generator.annotation;

/**
 * Names a post-check class and the properties to set on it.
 */
public @interface PostCheck {
    Class<?> type();
    Property[] properties();
}
