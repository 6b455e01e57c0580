/*
 * Wraps a single Payload as a Placeholder2 whose equality, hash and text all come from that
 * payload.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NormalClass extends Placeholder2 {
    public final Payload value;

    public NormalClass(Payload payload) {
        this.value = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same reference or for another NormalClass whose value matches;
        // Intrinsics.areEqual also treats two null values as equal.
        if (this != obj) {
            if (!(obj instanceof NormalClass)) {
                return false;
            }
            NormalClass normalClass = (NormalClass) obj;
            if (!Intrinsics.areEqual(this.value, normalClass.value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so it requires value to be non-null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
