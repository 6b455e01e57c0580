/*
 * Marker wrapper around one ItemKey whose equality and hash defer entirely to the key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper5 implements Marker35 {
    public final ItemKey key;

    public KeyWrapper5(ItemKey itemKey) {
        this.key = itemKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper5)) {
            return false;
        }
        // Intrinsics.areEqual compares the keys with null handling, so wrappers of equal keys are
        // equal.
        return Intrinsics.areEqual(this.key, ((KeyWrapper5) obj).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
