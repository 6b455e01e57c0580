/*
 * Value key that combines a scope and a reaction kind. Two keys are equal when their scopes are
 * equal and their kinds are the same instance, and the hash combines both with the factor 31, so
 * it agrees with equals.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PairKey2 implements KeyedEntry {
    public final ScopeRef scope;
    public final ReactionKind kind;

    public PairKey2(ScopeRef scope, ReactionKind kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairKey2)) return false;
        PairKey2 other = (PairKey2)o;
        return Intrinsics.areEqual(this.scope, other.scope)
            && this.kind == other.kind;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this throws if scope or kind is null.
        return this.scope.hashCode() * 31 + this.kind.hashCode();
    }
}
