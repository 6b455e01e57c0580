/*
 * Pair of strings with value equality. equals is null-aware, but hashCode calls hashCode on both
 * strings, so both must be non-null to hash. The hash is first's hash times 31 plus second's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair2 implements PairedEntry {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair2)) {
            return false;
        }
        StringPair2 other = (StringPair2) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.second.hashCode() + ((this.first.hashCode() + 0) * 31);
    }
}
