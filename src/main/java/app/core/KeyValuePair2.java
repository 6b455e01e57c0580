/*
 * Immutable pair of a name and a nullable value. Two pairs are equal when both fields match, with
 * nulls compared safely, and the hash is built from the same two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair2 {
    public final String name;
    public final String value;

    public KeyValuePair2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair2)) {
            return false;
        }
        KeyValuePair2 keyValuePair = (KeyValuePair2) other;
        if (!Intrinsics.areEqual(this.name, keyValuePair.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, keyValuePair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name's hash plus the value's hash, and a null value adds 0. For
        // example, name "a" (hash 97) with a null value gives 3007.
        int hashCode = this.name.hashCode() * 31;
        String value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }
}
