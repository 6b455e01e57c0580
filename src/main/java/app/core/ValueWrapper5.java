/*
 * Wraps one string as a value whose equality and hash follow that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper5 extends ValueBase {

    public final String value;

    public ValueWrapper5(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper5)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ValueWrapper5) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value makes hashCode throw, while equals treats two null values as equal.
        return this.value.hashCode();
    }
}
