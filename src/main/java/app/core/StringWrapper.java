/*
 * A clips event that carries one string and is equal and hashed by that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper implements ClipsEvent {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringWrapper)) return false;
        StringWrapper that = (StringWrapper) obj;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    public final int hashCode() {
        // Assumes a non-null value: equals handles null, but hashCode throws NullPointerException
        // when the value is null.
        return this.value.hashCode();
    }
}
