/*
 * Value wrapper around a PageRequest, usable as a map or set key. Equality uses
 * Intrinsics.areEqual on the wrapped value, and the hash is the value's own hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper4 {
    public final PageRequest value;

    public KeyWrapper4(PageRequest value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof KeyWrapper4)) return false;
        KeyWrapper4 other = (KeyWrapper4) object;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
