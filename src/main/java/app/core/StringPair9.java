/*
 * Pair of two strings whose equals compares both fields with null-safe equality. hashCode computes
 * first.hashCode() * 31 + second.hashCode(); for example, ("a", "b") gives 97 * 31 + 98 = 3105.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair9 implements Marker27 {
    public final String first;
    public final String second;

    public StringPair9(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringPair9)) {
            return false;
        } else {
            StringPair9 identity = (StringPair9) other;
            if (!Intrinsics.areEqual(first, identity.first)) {
                return false;
            }
            return Intrinsics.areEqual(second, identity.second);
        }
    }

    public int hashCode() {
        int result = first.hashCode();
        return result * 31 + second.hashCode();
    }
}
