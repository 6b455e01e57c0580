/*
 * Identity wrapper around a possibly null MediaSession whose equality and hash follow the wrapped
 * value alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class ValueHolder implements Identity {
    public final MediaSession value;

    public ValueHolder(MediaSession computedvalue) {
        value = computedvalue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        MediaSession computedvalue = this.value;
        MediaSession computedvalue2 = valueHolder.value;
        // Intrinsics.areEqual tolerates null on either side.
        return Intrinsics.areEqual(computedvalue, computedvalue2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        MediaSession computedvalue = this.value;
        // A null value hashes to 0, which matches equals, where two holders of null are equal.
        return computedvalue == null ? 0 : computedvalue.hashCode();
    }
}
