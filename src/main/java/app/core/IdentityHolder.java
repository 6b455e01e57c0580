/*
 * Wraps a WeightValue as a ValueKey3 whose equality and hash come entirely from the wrapped value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityHolder implements ValueKey3 {
    public final WeightValue owner;

    public IdentityHolder(WeightValue owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityHolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.owner, ((IdentityHolder) obj).owner);
    }

    @Override
    public final int hashCode() {
        // A null owner throws NullPointerException here, although equals handles null through
        // areEqual.
        return this.owner.hashCode();
    }
}
