/*
 * Wraps one string with value-based equality; equals accepts a null value, but hashCode calls
 * value.hashCode() directly and throws NullPointerException when the value is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue6 extends Composables {

    public final String value;

    public TextValue6(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue6)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TextValue6) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
