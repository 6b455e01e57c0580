/*
 * Wraps a Set so that two instances are equal exactly when their sets are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class IdSet extends FlaggedBox {
    public final Set items;

    public IdSet(Set items) {
        // Constant arguments passed to FlaggedBox, the same for every instance.
        super(4, 3);
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdSet)) {
            return false;
        }
        IdSet otherSet = (IdSet) obj;
        if (!Intrinsics.areEqual(this.items, otherSet.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Set hash codes depend only on contents, which matches the content-based equality above.
        return this.items.hashCode();
    }
}
