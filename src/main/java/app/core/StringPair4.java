/*
 * Holds two strings as a value object whose equality and hash combine both fields in order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair4 {

    public final String first;
    public final String second;

    public StringPair4(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringPair4)) {
            return false;
        }
        StringPair4 other = (StringPair4) object;
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        // With the multiplier 31, swapped pairs usually hash differently; a null field throws
        // NullPointerException here even though equals handles nulls.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
