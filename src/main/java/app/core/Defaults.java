/*
 * Exposes ClassMappings.DEFAULT under a second name, Defaults.DEFAULT.
 */
package app.core;

public abstract class Defaults {
    public static final MutableClassMapping DEFAULT = ClassMappings.DEFAULT;
}
