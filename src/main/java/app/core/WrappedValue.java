/*
 * Wraps one Payload as a PayloadHolder with value equality. equals compares the payloads with
 * Kotlin's null-tolerant Intrinsics.areEqual, while hashCode calls the payload directly and so
 * needs it to be non-null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedValue implements PayloadHolder {
    public final Payload value;

    public WrappedValue(Payload payload) {
        this.value = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((WrappedValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
