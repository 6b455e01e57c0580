/*
 * Wraps one set, so two wrappers are equal exactly when their sets are equal, and each wrapper
 * hashes as its set does.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemSet2 {
    public final Set items;

    public ItemSet2(Set items) {
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSet2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((ItemSet2) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException on a null set, which equals would accept.
        return this.items.hashCode();
    }
}
