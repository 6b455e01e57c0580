/*
 * Abstract holder of one value whose equality, hash and text all go through getValue, so a
 * subclass that overrides getValue changes all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHolder3 {
    public final Object value;

    public abstract ItemType resolve(TypeRef typeRef);

    public ValueHolder3(Object obj) {
        this.value = obj;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A non-holder argument is compared as a null value. Holders of different subclasses with
        // equal values are equal.
        if (!Intrinsics.areEqual(getValue(), obj instanceof ValueHolder3 ? ((ValueHolder3) obj).getValue() : null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        return 0 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
