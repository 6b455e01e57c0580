/*
 * Event that wraps one WrappedValue and compares by that value alone, so two wrappers of equal
 * values are equal events.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper2 implements CommentEvent {
    public final WrappedValue value;

    public ValueWrapper2(WrappedValue wrappedValue) {
        this.value = wrappedValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper2)) {
            return false;
        }
        ValueWrapper2 other = (ValueWrapper2) obj;
        return Intrinsics.areEqual(this.value, other.value);
    }

    /**
     * Delegates to the wrapped value so that equal wrappers share a hash code, matching equals.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }
}
