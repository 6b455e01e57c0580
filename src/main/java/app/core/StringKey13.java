/*
 * A key wrapping one string. Two keys are equal when their strings are equal, and
 * Intrinsics.areEqual treats two null values as equal. hashCode delegates to the string's own
 * hashCode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey13 extends AbstractSelectable {
    public final String value;

    public StringKey13(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringKey13)) {
            return false;
        }
        StringKey13 that = (StringKey13) other;
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
