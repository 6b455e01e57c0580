/*
 * InteractSource that wraps one AbstractKey and delegates equality and hashing to it, so equal
 * keys give equal ValueKeys with equal hashes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKey implements InteractSource {
    public final AbstractKey key;

    public ValueKey(AbstractKey keyedItem) {
        this.key = keyedItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValueKey)) {
            return false;
        }
        ValueKey other = (ValueKey) object;
        // areEqual checks for null before calling equals, so two null keys count as equal.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
