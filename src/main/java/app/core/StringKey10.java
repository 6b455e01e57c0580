/*
 * Entry kind identified by a string key that always reports itself as keyed; equality compares
 * keys through Intrinsics.areEqual, while hashCode needs a non-null key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey10 implements EntryKind {
    public final String key;

    public StringKey10(String key) {
        this.key = key;
    }

    @Override
    public final boolean isKeyed() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof StringKey10 ? Intrinsics.areEqual(this.key, ((StringKey10)other).key) : false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
