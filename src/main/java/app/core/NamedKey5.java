/*
 * A value key around one string: two keys are equal when their strings are equal, and the hash is
 * the string's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey5 implements NamedKey {
    public final String value;

    public NamedKey5(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof NamedKey5) && Intrinsics.areEqual(this.value, ((NamedKey5)other).value);
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null value and throws NullPointerException otherwise, although
        // equals accepts a null value through areEqual.
        return this.value.hashCode();
    }
}
