/*
 * Holds one shared FeSettings built with 0 and a factory for fresh instances.
 */
package app.core;

public abstract class FeDefaults {
    public static final FeSettings DEFAULT = new FeSettings(0);

    public static final FeSettings create() {
        return new FeSettings();
    }
}
