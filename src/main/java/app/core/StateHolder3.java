/*
 * Wraps a single PageRequest. Two holders are equal, and hash alike, exactly when their
 * PageRequest values are equal; equals compares them in a null-tolerant way.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder3 extends StateHolderBase {

	public final PageRequest state;

    public StateHolder3(PageRequest state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StateHolder3)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.state, ((StateHolder3) other).state)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
