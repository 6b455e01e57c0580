/*
 * Compose updater keyed by a single string. Two instances are equal when their strings are equal,
 * and the hash is the string's own hash, so value must be non-null for hashCode to work.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierKey extends ComposeUpdater {
    public final String value;

    public IdentifierKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifierKey)) {
            return false;
        }
        IdentifierKey identifierKey = (IdentifierKey) obj;
        if (!Intrinsics.areEqual(this.value, identifierKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
