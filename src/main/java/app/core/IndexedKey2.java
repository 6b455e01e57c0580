/*
 * Composite key that pairs an episode item with an index. Two keys are equal only when the items
 * are equal and the indexes match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedKey2 {
    public final EpisodeItem2 key;
    public final int index;

    public IndexedKey2(EpisodeItem2 key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedKey2)) {
            return false;
        }
        IndexedKey2 other = (IndexedKey2) obj;
        EpisodeItem2 otherKey = other.key;
        return Intrinsics.areEqual(this.key, otherKey) && this.index == other.index;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash times 31 plus the index, so a key hash of 2 with index 5
        // gives 67. The key must be non-null here.
        return this.key.hashCode() * 31 + this.index;
    }
}
