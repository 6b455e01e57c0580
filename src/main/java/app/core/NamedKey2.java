/*
 * Key wrapping one string. Two keys are equal exactly when their strings are equal, and the hash
 * comes from the string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey2 implements ItemKey {
    public final String key;

    public NamedKey2(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedKey2)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((NamedKey2) obj).key);
    }

    @Override
    public final int hashCode() {
        // The key must be non-null, because its hashCode is called directly.
        return this.key.hashCode();
    }
}
