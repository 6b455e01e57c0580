/*
 * An event wrapping one string, with value equality: two instances are equal exactly when their
 * strings are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue6 extends InteractEvent {
    public final String value;

    public StringValue6(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue6)) {
            return false;
        }
        StringValue6 other = (StringValue6) obj;
        // Intrinsics.areEqual treats two null values as equal, so two instances holding null
        // compare equal.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
