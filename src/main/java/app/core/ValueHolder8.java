/*
 * State wrapping one StateContent value. It equals another holder exactly when their values are
 * equal, and its hash is that value's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder8 extends BaseState {
    public final StateContent value;

    public ValueHolder8(StateContent value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueHolder8) && Intrinsics.areEqual(this.value, ((ValueHolder8) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
