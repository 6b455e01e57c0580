/*
 * Holds a string as a TextSource, and its equality and hash follow that text alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue3 implements TextSource {
    public final String text;

    public TextValue3(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue3)) {
            return false;
        }
        TextValue3 other2 = (TextValue3) other;
        // Intrinsics.areEqual checks for null before calling equals, so two null texts count as
        // equal here.
        if (!Intrinsics.areEqual(this.text, other2.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }
}
