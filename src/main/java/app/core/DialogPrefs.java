/*
 * Holds a preference source plus one static string preference key shared by all instances.
 */
package app.core;

public final class DialogPrefs {
    public static final PreferenceKey TIME_SINCE_DIALOG_SHOWN_KEY = PreferenceKey.FACTORY.stringKey("TIME_SINCE_RECOMMENDED_DIALOG_SHOWN");
    public final Source2 preferences;

    public DialogPrefs(Source2 source) {
        this.preferences = source;
    }
}
