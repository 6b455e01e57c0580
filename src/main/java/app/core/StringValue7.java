/*
 * Wraps a single string with value equality. Equals compares the text null-aware, and the hash is
 * the text's own hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue7 implements ValueMarker {
    public final String text;

    public StringValue7(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue7)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((StringValue7) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }
}
