/*
 * Immutable option model exposed through its contract interface and compared field by field over
 * all eight values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSettings implements PlaybackSettingsContract {

    public final String id;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final int position;
    public final int total;
    public final boolean visible;

    public PlaybackSettings(String id, String title, String subtitle, boolean enabled, boolean selected, int position, int total, boolean visible) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.position = position;
        this.total = total;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings other = (PlaybackSettings) obj;
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || this.enabled != other.enabled || this.selected != other.selected || this.position != other.position || this.total != other.total || this.visible != other.visible) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // id is dereferenced directly, so hashing needs a non-null id, while equals accepts null
        // through areEqual.
        int hash = this.id.hashCode() * 31;
        int titleHash = MiscHelpers.hashString(this.title, hash, 31);
        int subtitleHash = MiscHelpers.hashString(this.subtitle, titleHash, 31);
        // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // Each is added and then multiplied by 31 in turn, so enabled true adds 1231 before the
        // next multiply.
        int enabledHash = ((this.enabled ? 1231 : 1237) + subtitleHash) * 31;
        int rest = ((((this.selected ? 1231 : 1237) + enabledHash) * 31 + this.position) * 31 + this.total) * 31;
        return (this.visible ? 1231 : 1237) + rest;
    }
}
