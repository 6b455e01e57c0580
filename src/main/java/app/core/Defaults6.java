/*
 * Holds one shared SettingsPreset built with argument 6.
 */
package app.core;

public abstract class Defaults6 {
    public static final SettingsPreset DEFAULT_SETTINGS = new SettingsPreset(6);

}
