/*
 * Pairs an on/off flag with a string key as a settings item whose equality and hash both depend on
 * the flag and the key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledKey implements SettingItem {
    public final boolean enabled;
    public final String key;

    public EnabledKey(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledKey)) {
            return false;
        }
        EnabledKey other = (EnabledKey) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        return !Intrinsics.areEqual(this.key, other.key) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false; key must
        // be non-null here, since its hashCode is called directly.
        int hash = (this.enabled ? 1231 : 1237) * 31;
        return hash + this.key.hashCode();
    }
}
