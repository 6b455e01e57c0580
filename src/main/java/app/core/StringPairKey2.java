/*
 * LazyColumnKey made of two strings. Two keys are equal when both strings match, and the key is
 * described as first:second; for example, ("a", "b") gives "a:b".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPairKey2 extends LazyColumnKey {
    public final String first;
    public final String second;

    public StringPairKey2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey2)) {
            return false;
        }
        StringPairKey2 stringPairKey2 = (StringPairKey2) obj;
        return Intrinsics.areEqual(this.first, stringPairKey2.first) && Intrinsics.areEqual(this.second, stringPairKey2.second);
    }

    public int hashCode() {
        // Uses the standard 31-based combination; for example, "a" and "b" give 97*31+98 = 3105.
        // Both strings must be non-null here, although equals accepts nulls.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public String describe() {
        return this.first + ":" + this.second;
    }
}
