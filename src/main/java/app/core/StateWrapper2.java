/*
 * Wraps one episode state as a ComposeHelpersKt subtype, with value equality and the state's own
 * hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateWrapper2 extends ComposeHelpersKt {
    public final EpisodeState2 state;

    public StateWrapper2(EpisodeState2 state) {
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateWrapper2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((StateWrapper2) obj).state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException for a null state, which equals accepts.
        return this.state.hashCode();
    }
}
