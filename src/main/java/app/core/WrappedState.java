/*
 * Wraps one TrackBundle, with equality and hash delegated to it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedState implements Marker29 {
    public final TrackBundle state;

    public WrappedState(TrackBundle mobileWrappedStateModel) {
        this.state = mobileWrappedStateModel;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedState)) {
            return false;
        }
        // Two WrappedStates are equal exactly when Intrinsics.areEqual finds their states equal,
        // null included.
        if (!Intrinsics.areEqual(this.state, ((WrappedState) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls state.hashCode directly, so a null state throws
        // NullPointerException here.
        return this.state.hashCode();
    }
}
