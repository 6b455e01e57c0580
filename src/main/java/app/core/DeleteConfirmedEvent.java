/*
 * Clips event carrying one string value; two events are equal when their values are equal under
 * Intrinsics.areEqual, and the hash comes from the value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmedEvent implements ClipsEvent {

    public final String value;

    public DeleteConfirmedEvent(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteConfirmedEvent)) {
            return false;
        }
        DeleteConfirmedEvent that = (DeleteConfirmedEvent) other;
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, which keeps hashCode consistent with equals.
        return value.hashCode();
    }
}
