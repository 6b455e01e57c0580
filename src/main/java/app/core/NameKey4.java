/*
 * A key object that wraps one string. equals and hashCode both use only that string, so keys with
 * equal strings compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey4 extends BaseMarker3 {
    public final String value;

    public NameKey4(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameKey4)) {
            return false;
        }
        NameKey4 other = (NameKey4) obj;
        // Intrinsics.areEqual also treats two null values as equal.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
