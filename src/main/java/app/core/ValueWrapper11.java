/*
 * Wraps a single nullable String key with equality and hashing on that key; two wrappers of null
 * are equal and both hash to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper11 {
    public final String key;

    public ValueWrapper11(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper11)) {
            return false;
        }
        ValueWrapper11 otherKC = (ValueWrapper11) obj;
        if (!Intrinsics.areEqual(this.key, otherKC.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
