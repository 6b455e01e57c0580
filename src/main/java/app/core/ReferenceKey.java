/*
 * Wraps a StatSource so that two keys are equal when their references are equal, with the hash
 * taken from the reference, which makes the key usable in hash-based maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceKey implements Marker30 {

    public final StatSource reference;

    public ReferenceKey(StatSource reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReferenceKey)) {
            return false;
        } else {
            ReferenceKey that = (ReferenceKey) other;
            if (!Intrinsics.areEqual(this.reference, that.reference)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // reference must not be null, or hashCode throws NullPointerException, although equals
        // accepts two null references through areEqual.
        return this.reference.hashCode();
    }
}
