/*
 * Wraps a string as a key: equality, hash and toString all come from the text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey8 {
    public final String text;

    public StringKey8(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringKey8) {
            StringKey8 other = (StringKey8) obj;
            return Intrinsics.areEqual(this.text, other.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() with no null check, so a key must have non-null text before it is
        // hashed; equals, by contrast, treats two null texts as equal.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
