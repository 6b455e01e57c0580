/*
 * Value wrapper whose equality and hash follow the wrapped HolderValue, which may be null. Two
 * holders with null values are equal, and a null value hashes to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NullableHolder implements ValueHolder {
    public final HolderValue value;

    public NullableHolder(HolderValue holderValue) {
        this.value = holderValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares nulls safely, so two null values count as equal.
        return obj instanceof NullableHolder && Intrinsics.areEqual(this.value, ((NullableHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        HolderValue holderValue = this.value;
        return holderValue == null ? 0 : holderValue.hashCode();
    }
}
