/*
 * Immutable record of a key, a label and an enabled flag, with equality and hashing over all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigEntry {
    public final String key;
    public final String label;
    public final boolean enabled;

    public ConfigEntry(String key, String label, boolean enabled) {
        this.key = key;
        this.label = label;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry other = (ConfigEntry) obj;
        String otherKey = other.key;
        // Intrinsics.areEqual tolerates null on either side, so equals accepts a null key or
        // label.
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    public final int hashCode() {
        // hashCode calls key.hashCode directly, so key must be non-null to hash even though equals
        // accepts null.
        int h = this.key.hashCode() * 31;
        return MiscHelpers.hashString(this.label, h, 31) + (this.enabled ? 1231 : 1237);
    }
}
