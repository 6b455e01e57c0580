/*
 * Value pair of an EpisodeItem2 key and an int index, equal when the keys are equal (null-safe)
 * and the indices match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyIndexPair {
    public final EpisodeItem2 key;
    public final int index;

    public KeyIndexPair(EpisodeItem2 key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyIndexPair)) {
            return false;
        }
        KeyIndexPair p = (KeyIndexPair) other;
        if (!Intrinsics.areEqual(this.key, p.key)) {
            return false;
        }
        return this.index == p.index;
    }

    @Override
    public final int hashCode() {
        // Dereferences key, so hashing needs a non-null key even though equals tolerates null; key
        // hash 7 with index 2 gives 7 × 31 + 2 = 219.
        return this.key.hashCode() * 31 + this.index;
    }
}
