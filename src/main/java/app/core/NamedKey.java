/*
 * Wraps one string so that equality and hash follow the string; two keys with equal text match as
 * map or set keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String value;

    public NamedKey(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedKey)) {
            return false;
        }
        // areEqual compares the wrapped strings and handles null on either side.
        return Intrinsics.areEqual(this.value, ((NamedKey) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
