/*
 * Key compared by its string value: equal when both wrap equal strings, hashed as value.hashCode()
 * * 31, so value must be non-null to hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabelKey implements KeyMarker {

    public final String value;

    public LabelKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LabelKey) && Intrinsics.areEqual(this.value, ((LabelKey) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
