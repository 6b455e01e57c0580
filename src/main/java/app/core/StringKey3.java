/*
 * Lookup key wrapping one string. It equals any other StringKey3 whose string is equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class StringKey3 implements LookupKey {
    public final String value;

    public StringKey3(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey3)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringKey3) obj).value);
    }

    @Override
    public final int hashCode() {
        // value must be non-null for hashing.
        return this.value.hashCode();
    }
}
