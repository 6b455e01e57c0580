/*
 * Value key made of a name and an index, for use in hash-based collections. equals compares both
 * fields, and hashCode mixes them as name hash times 31 plus index.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedKey3 implements ScrollableHost {
    public final String name;
    public final int index;

    public IndexedKey3(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedKey3)) {
            return false;
        }
        IndexedKey3 key = (IndexedKey3) other;
        if (!Intrinsics.areEqual(this.name, key.name)) {
            return false;
        }
        return this.index == key.index;
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 2 and an index of 5 give 67.
        return this.name.hashCode() * 31 + this.index;
    }
}
