/*
 * Wraps an IdentityKey so that two wrappers are equal when their keys are equal under
 * Intrinsics.areEqual, with the hash code taken from the key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

// Wraps a key; equality and hash code delegate to it
public final class EqualityWrapper implements EqualityKey {
    public final IdentityKey key;

    public EqualityWrapper(IdentityKey key) {
        this.key = key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualityWrapper)) {
            return false;
        }
        IdentityKey identityKey = ((EqualityWrapper) obj).key;
        IdentityKey identityKey2 = this.key;
        if (Intrinsics.areEqual(identityKey2, identityKey)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode needs a non-null key; a null key passes equals, but calling hashCode on it
        // throws NullPointerException.
        return this.key.hashCode();
    }
}
