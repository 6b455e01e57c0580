/*
 * Marker27 wrapper around one string; two TextKey3 values are equal exactly when their strings are
 * equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class TextKey3 implements Marker27 {
    public final String value;

    public TextKey3(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextKey3)) {
            return false;
        }
        TextKey3 secondaryText = (TextKey3) obj;
        if (Intrinsics.areEqual(this.value, secondaryText.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // equals tolerates null through Intrinsics.areEqual, but this dereferences value, so
        // hashing needs a non-null value.
        return this.value.hashCode();
    }
}
