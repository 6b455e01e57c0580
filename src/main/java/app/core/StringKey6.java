/*
 * Key wrapper that equals another StringKey6 exactly when their strings are equal, and uses the
 * string's hash as its own.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey6 implements KeyVariant {
    public final String value;
    public StringKey6(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringKey6)) {
            return false;
        }
        StringKey6 key = (StringKey6) other;
        if (!Intrinsics.areEqual(this.value, key.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null value here, even though equals alone would accept null.
        return this.value.hashCode();
    }
}
