/*
 * Wraps a key so that equality and hashing follow the key's own equals and hashCode. A null key is
 * tolerated by equals through Intrinsics.areEqual, but hashCode then throws NullPointerException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper extends KeyedBase {
  public final KeyRef key;

    public KeyWrapper(KeyRef k) { this.key = k; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, ((KeyWrapper) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() { return this.key.hashCode(); }

}
