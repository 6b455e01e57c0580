/*
 * Wraps a string so that two keys are equal exactly when their strings are equal, using the
 * string's hash as the key's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey5 {
    public final String value;

    public NameKey5(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameKey5)) {
            return false;
        }
        NameKey5 nameKey5 = (NameKey5) obj;
        if (!Intrinsics.areEqual(this.value, nameKey5.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value throws NullPointerException here, although equals treats two null values as
        // equal.
        return this.value.hashCode();
    }
}
