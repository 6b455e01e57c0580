/*
 * Value pair of two strings, with null-tolerant equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) obj;
        return Intrinsics.areEqual(this.first, namePair.first)
                && Intrinsics.areEqual(this.second, namePair.second);
    }

    @Override
    public final int hashCode() {
        // first is dereferenced directly, so hashing throws if it is null, while a null second
        // counts as 0.
        int hashCode = this.first.hashCode() * 31;
        String str = this.second;
        // equals accepts nulls in both fields, but hashCode does not accept a null first.
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
