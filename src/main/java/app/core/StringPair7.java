/*
 * Value pair of two strings, equal only when both strings match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair7 extends BaseMarker3 {
    public final String first;
    public final String second;

    public StringPair7(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair7)) {
            return false;
        }
        StringPair7 stringPair7 = (StringPair7) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals works with null fields.
        return Intrinsics.areEqual(this.first, stringPair7.first) && Intrinsics.areEqual(this.second, stringPair7.second);
    }

    public final int hashCode() {
        // Both fields must be non-null here; first is weighted by 31, so swapped pairs usually
        // hash differently.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
