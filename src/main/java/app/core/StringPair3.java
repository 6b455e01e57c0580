/*
 * Holds two strings as an immutable pair that compares and hashes by both values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair3 implements ScrollableHost {
    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both strings take part in equality, each compared through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a StringPair3, null included, is unequal.
        if (!(other instanceof StringPair3)) {
            return false;
        }
        StringPair3 other2 = (StringPair3) other;
        if (!Intrinsics.areEqual(this.first, other2.first) || !Intrinsics.areEqual(this.second, other2.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first string's hash plus the second's, and a null second adds
        // 0. Example: "a" and null give 97 * 31 = 3007.
        int result = this.first.hashCode() * 31;
        String str = this.second;
        if (str == null) {
            return result + 0;
        }
        return result + str.hashCode();
    }
}
