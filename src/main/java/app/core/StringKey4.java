/*
 * Keyed implementation wrapping one string. It equals another StringKey4 only when the strings are
 * equal, and its hash is the string's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey4 implements Keyed {
    public final String value;

    public StringKey4(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey4)) {
            return false;
        }
        // areEqual compares the strings and handles null on either side.
        return Intrinsics.areEqual(this.value, ((StringKey4) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
