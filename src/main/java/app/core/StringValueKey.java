/*
 * ValueKey that compares and hashes by its string value alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValueKey implements ValueKey {
    public final String value;

    public StringValueKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValueKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringValueKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences value, so it needs a non-null string, even though equals handles
        // null through areEqual.
        return this.value.hashCode();
    }
}
