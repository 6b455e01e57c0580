/*
 * Immutable value key that pairs a CacheKeyValue with a boolean flag. Two keys are equal when both
 * parts are equal, and hashing is consistent with that.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey11 {

    public final CacheKeyValue key;

    public final boolean enabled;

    public CacheKey11(CacheKeyValue key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey11)) {
            return false;
        }
        CacheKey11 other = (CacheKey11) obj;
        CacheKeyValue otherKey = other.key;
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 constants as Boolean.hashCode. key must be non-null here, even
        // though equals tolerates a null key.
        return (this.key.hashCode() * 31) + (this.enabled ? 1231 : 1237);
    }
}
