/*
 * Value wrapper around an ItemType whose equality and hash follow the wrapped value, so two
 * wrappers of equal values match as keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKey2 implements ValueMarker {

    public final ItemType value;

    public ValueKey2(ItemType value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueKey2)) {
            return false;
        } else {
            ValueKey2 that = (ValueKey2) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null value makes hashCode throw NullPointerException, while equals still treats two
        // null values as equal through areEqual.
        return this.value.hashCode();
    }
}
