/*
 * Event carrying a LocationState; it equals another WrapperValue that holds an equal state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperValue implements ValueEvent {
    public final LocationState value;

    public WrapperValue(LocationState locationState) {
        this.value = locationState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapperValue)) {
            return false;
        }
        WrapperValue wrapperValue = (WrapperValue) obj;
        if (Intrinsics.areEqual(this.value, wrapperValue.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Throws NullPointerException for a null value, whereas equals accepts null through
        // Intrinsics.areEqual.
        return this.value.hashCode();
    }
}
