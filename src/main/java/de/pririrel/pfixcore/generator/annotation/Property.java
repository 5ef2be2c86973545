package de.pririrel.pfixcore.generator.annotation;

/**
 * One name and value pair inside a caster or check annotation.
 */
public @interface Property {
    String name();
    String value();
}
