package de.pririrel.pfixcore.generator.annotation;

/**
 * Names a caster class and the properties to set on it.
 */
public @interface Caster {
    Class<?> type();
    Property[] properties();
}
