/*
 * Wraps a string as an identifier whose equality and hash come from the string alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringId extends IdValue {
    public final String value;

    public StringId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringId)) {
            return false;
        }
        StringId stringId = (StringId) other;
        // The comparison is null-safe, so two ids that both hold null are equal.
        if (!Intrinsics.areEqual(this.value, stringId.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null value. Only equals tolerates null.
        return this.value.hashCode();
    }
}
