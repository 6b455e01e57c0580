/*
 * Composite key of a TrackBundle and a string; two keys are equal when both parts are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey2 {
    public final TrackBundle owner;
    public final String key;

    public ScopedKey2(TrackBundle trackBundle, String str) {
        this.owner = trackBundle;
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedKey2)) {
            return false;
        }
        ScopedKey2 other = (ScopedKey2) obj;
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        // The owner's hash times 31 plus the key's hash. Either part being null throws
        // NullPointerException here, although equals handles nulls.
        return this.key.hashCode() + (this.owner.hashCode() * 31);
    }
}
