/*
 * Wraps one string with value equality: it equals another StringValue2 when the strings are equal,
 * null included.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue2 extends ValueBase {
    public final String value;

    public StringValue2(String str) {
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringValue2) {
            return Intrinsics.areEqual(this.value, ((StringValue2) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences value, so hashing needs a non-null string.
        return this.value.hashCode();
    }
}
