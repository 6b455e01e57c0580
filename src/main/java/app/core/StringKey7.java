/*
 * Wraps a single string so that two instances are equal exactly when their strings are equal. The
 * hash is the string's own hash, so it throws NullPointerException for a null value, which equals
 * still accepts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey7 extends ComposeHelpers {
    public final String value;

    public StringKey7(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey7)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringKey7) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
