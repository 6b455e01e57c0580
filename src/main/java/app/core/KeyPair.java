/*
 * Pair of strings that is equal to another pair when both strings match, compared null-safely in
 * equals.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPair implements PairEntry {
    public final String first;
    public final String second;

    public KeyPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyPair)) {
            return false;
        }
        KeyPair keyPair = (KeyPair) other;
        return Intrinsics.areEqual(this.first, keyPair.first) && Intrinsics.areEqual(this.second, keyPair.second);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both strings, so it expects them non-null; e.g. ("a",
        // "b") hashes to 97 * 31 + 98 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
