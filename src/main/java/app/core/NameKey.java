/*
 * Value key that equals another NameKey exactly when their names are equal, and hashes by the
 * name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;
    public NameKey(String name) {
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameKey)) {
            return false;
        }
        NameKey key = (NameKey) other;
        if (!Intrinsics.areEqual(this.name, key.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals tolerates a null name through areEqual, but hashing dereferences it, so keys
        // placed in hashed collections need a non-null name.
        return this.name.hashCode();
    }
}
