/*
 * Wraps a single string as an event value. Instances are equal when their strings are equal, and
 * hashing uses the string's hash, so the value must be non-null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey14 implements ClipsEvent {
    public final String value;

    public StringKey14(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey14)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringKey14) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
