/*
 * A cache key made of two strings, where two keys are equal when both string pairs match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PairKey implements FontCacheKey {
    public final String first;
    public final String second;

    public PairKey(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PairKey) {
            PairKey pairKey = (PairKey) other;
            if (Intrinsics.areEqual(this.first, pairKey.first) && Intrinsics.areEqual(this.second, pairKey.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination. For example, "a" (97) and "b" (98) give 97 * 31 + 98 =
        // 3105. Both strings must be non-null for this to work.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
