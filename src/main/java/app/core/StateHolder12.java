/*
 * State entry wrapping one StateSource. Equality and hash delegate to that source, so two holders
 * match exactly when their sources are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder12 implements StateEntry {
    public final StateSource source;

    public StateHolder12(StateSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StateHolder12) && Intrinsics.areEqual(this.source, ((StateHolder12) obj).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
