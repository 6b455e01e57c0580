/*
 * Wraps a ToggleListener so that two holders are equal exactly when their listeners are equal, and
 * hash as the listener does.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyHolder extends HolderBase {
    public final ToggleListener key;

    public KeyHolder(ToggleListener listener) {
        this.key = listener;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyHolder) {
                KeyHolder keyHolder = (KeyHolder) obj;
                ToggleListener k = this.key;
                ToggleListener nameRoles = keyHolder.key;
                return Intrinsics.areEqual(k, nameRoles);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, this needs a non-null key.
        return this.key.hashCode();
    }
}
