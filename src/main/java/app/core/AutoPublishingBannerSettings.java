/*
 * Holds the Source2 passed in and registers one SettingKey, named show_auto_publishing_banner, in
 * the shared SettingKey registry.
 */
package app.core;

public final class AutoPublishingBannerSettings {
    public static final SettingKey SHOW_AUTO_PUBLISHING_BANNER = SettingKey.registry.create("show_auto_publishing_banner");
    public final Source2 flags;

    public AutoPublishingBannerSettings(Source2 flags) {
        this.flags = flags;
    }
}
