/*
 * Key wrapper that equals another WrappedKey exactly when their KeyContent values are equal, and
 * uses the value's hash as its own.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedKey {
    public final KeyContent value;
    public WrappedKey(KeyContent value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedKey)) {
            return false;
        }
        WrappedKey key = (WrappedKey) other;
        if (!Intrinsics.areEqual(this.value, key.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null value here, even though equals alone would accept null.
        return this.value.hashCode();
    }
}
