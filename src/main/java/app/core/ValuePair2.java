/*
 * Pair of a page identifier and a tag used as an identity, equal only when both fields are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair2 implements Identity {
    public final PageIdentifier key;
    public final Tag value;

    public ValuePair2(PageIdentifier key, Tag value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValuePair2)) return false;
        ValuePair2 o = (ValuePair2) other;
        return Intrinsics.areEqual(key, o.key)
                && Intrinsics.areEqual(value, o.value);
    }

    @Override
    public final int hashCode() {
        // The tag is hashed by its name only, and both fields must be non-null here. Example: a
        // key hash of 2 and a name hash of 5 give 5 + 2 * 31 = 67.
        return value.name.hashCode() + key.hashCode() * 31;
    }
}
