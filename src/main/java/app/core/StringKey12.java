/*
 * Key spec wrapping one string. It always reports itself present and equals another only when the
 * strings match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey12 implements KeySpec {
    public final String key;

    public StringKey12(String key) {
        this.key = key;
        super();
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof StringKey12)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.key, ((StringKey12)other).key)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on key, so key must be non-null here even though equals allows null.
        return this.key.hashCode();
    }
}
