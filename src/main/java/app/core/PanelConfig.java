/*
 * Immutable panel description with five text fields plus enabled and visible flags. It is compared
 * and hashed field by field, and has a copy helper that changes only the flags.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PanelConfig {
    public final String actionLabel;
    public final String description;
    public final String iconUrl;
    public final boolean enabled;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    /**
     * Every text field is copied from panel and enabled always comes from the argument. Only bit
     * 64 of mask is read: it keeps panel.visible, and any mask without it makes the copy visible.
     * Example: mask 0 on a hidden panel returns a visible one, while mask 64 keeps it hidden.
     */
    public static PanelConfig copyWith$default(
            PanelConfig panel, boolean enabled, int mask) {
        String title = panel.title;
        String subtitle = panel.subtitle;
        String description = panel.description;
        String iconUrl = panel.iconUrl;
        String actionLabel = panel.actionLabel;
        boolean visible = (mask & 64) != 0?panel.visible:true;

        panel.getClass();

        return new PanelConfig(title, subtitle, description, iconUrl, actionLabel, enabled, visible);
    }

    public PanelConfig(String title, String subtitle, String description, String iconUrl, String actionLabel, boolean enabled, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconUrl = iconUrl;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.visible = visible;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PanelConfig) {
                PanelConfig that = (PanelConfig)other;
                // The text fields are compared with Intrinsics.areEqual, so two null values count
                // as equal.
                if(Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.iconUrl, that.iconUrl) && Intrinsics.areEqual(this.actionLabel, that.actionLabel) && this.enabled == that.enabled && this.visible == that.visible) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // title is hashed directly, so it must be non-null here. Each later text field is folded
        // in by MiscHelpers.hashString with multiplier 31, and the two flags add 1231 for true or
        // 1237 for false.
        int result = this.title.hashCode() * 31;
        result = MiscHelpers.hashString(this.subtitle, result, 31);
        result = MiscHelpers.hashString(this.description, result, 31);
        result = MiscHelpers.hashString(this.iconUrl, result, 31);
        result = MiscHelpers.hashString(this.actionLabel, result, 31);
        result = ((this.enabled ? 1231 : 1237) + result) * 31;
        return (this.visible ? 1231 : 1237) + result;
    }

}
