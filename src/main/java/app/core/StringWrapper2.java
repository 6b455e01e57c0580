/*
 * Wrapper around one string; two wrappers are equal when their strings are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper2 implements MarkerBase {
    public final String value;

    public StringWrapper2(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StringWrapper2
                && Intrinsics.areEqual(value, ((StringWrapper2) other).value);
    }

    @Override
    public int hashCode() {
        // value must be non-null here; the hash is the string's hash times 31.
        int hash = value.hashCode();
        return hash *= 31;
    }
}
