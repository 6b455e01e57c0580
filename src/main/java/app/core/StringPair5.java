/*
 * Tag made of two strings, equal to another when both components match. The hash is
 * second.hashCode() + 31 * first.hashCode(); for example, ("a", "b") gives 98 + 31 * 97 = 3105.
 * Both strings must be non-null for hashCode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair5 implements Tag4 {
    public final String first;
    public final String second;

    public StringPair5(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StringPair5)) {
            return false;
        }
        return Intrinsics.areEqual(this.first, ((StringPair5)other).first) ? Intrinsics.areEqual(this.second, ((StringPair5)other).second) : false;
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + this.first.hashCode() * 0x1F;
    }
}
