/*
 * Holds a settings source and the key that records whether the language expansion banner shows.
 */
package app.core;

public final class LanguageBannerFlags {
    public static final SettingKey SHOW_LANGUAGE_EXPANSION_BANNER = SettingKey.Companion.create("show_language_expansion_banner");
    public final Source2 settings;

    public LanguageBannerFlags(Source2 settings) {
        this.settings = settings;
    }
}
