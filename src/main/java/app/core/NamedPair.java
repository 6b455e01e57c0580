/*
 * Value type pairing two strings. equals compares both fields with null-aware checks. hashCode
 * combines them as 31 × first hash + second hash, so ("a", "b") gives 31·97 + 98 = 3105, and
 * swapping the two strings usually changes the result.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedPair
extends ParserBase {
    public final String first;
    public final String second;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedPair)) {
            return false;
        }
        other = (NamedPair)other;
        if (!Intrinsics.areEqual(this.first, ((NamedPair)other).first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, ((NamedPair)other).second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 31 * this.first.hashCode() + this.second.hashCode();
    }

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
