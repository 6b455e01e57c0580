/*
 * A navigation command wrapping one NavTarget. Both fields point at the same target, which
 * getTarget returns and which alone decides equality and hashing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolderWrapper implements Command, DeepLinkCommand {
    public final NavTarget stateHolder;
    public final NavTarget target;

    public StateHolderWrapper(NavTarget stateHolder) {
        this.stateHolder = stateHolder;
        // target always mirrors stateHolder; neither can change after construction.
        this.target = stateHolder;
    }

    @Override
    public final NavTarget getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateHolderWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.stateHolder, ((StateHolderWrapper) obj).stateHolder);
    }

    @Override
    public final int hashCode() {
        return this.stateHolder.hashCode();
    }
}
