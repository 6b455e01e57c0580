/*
 * Immutable pair of strings with value equality. Two pairs are equal when both key and value match
 * under null-aware comparison.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair extends CommentsUtils {

    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean matches = obj instanceof KeyValuePair;
        if (!matches) {
            return false;
        }
        String otherKey = ((KeyValuePair) obj).key;
        matches = Intrinsics.areEqual(this.key, otherKey);
        if (!matches) {
            return false;
        }
        String otherValue = ((KeyValuePair) obj).value;
        matches = Intrinsics.areEqual(this.value, otherValue);
        if (!matches) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields, so it expects them non-null. For example, key
        // "a" (97) and value "b" (98) give 97*31+98 = 3105.
        int hash = this.key.hashCode() * 31;
        return hash + this.value.hashCode();
    }
}
