/*
 * Wraps one string and compares wrappers by its content, using null-safe equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValueWrapper implements EqualityMarker {
    public final String value;

    public StringValueWrapper(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValueWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringValueWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on value directly, so value must be non-null whenever the wrapper is
        // hashed, for example as a hash-set element.
        return this.value.hashCode();
    }
}
