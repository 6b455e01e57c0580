/*
 * Key wrapper whose equality and hash come from the wrapped ValueHolder, so holders that compare
 * equal give equal keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolderKey {
    public final ValueHolder holder;

    public ValueHolderKey(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolderKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.holder, ((ValueHolderKey) obj).holder);
    }

    public int hashCode() {
        // Requires a non-null holder, while equals tolerates null.
        return this.holder.hashCode();
    }
}
