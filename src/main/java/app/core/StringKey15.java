/*
 * Keyed implementation identified by one string; two keys are equal exactly when their strings
 * are, with null equal to null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey15 implements Keyed {
    public final String key;

    public StringKey15(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StringKey15 key) {
            return Intrinsics.areEqual(this.key, key.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Matches String.hashCode of the key, so the key must be non-null here.
        return this.key.hashCode();
    }

}
