/*
 * Wraps one string as a value type. Two instances are equal when their strings are equal, with a
 * null-aware check, and hashCode returns the string's own hash, so equal values hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue5 extends ValueBase {
    public final String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue5)) {
            return false;
        }
        other = (StringValue5)other;
        if (!Intrinsics.areEqual(this.value, ((StringValue5)other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public StringValue5(String value) {
        this.value = value;
    }
}
