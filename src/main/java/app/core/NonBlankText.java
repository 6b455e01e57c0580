/*
 * Wraps a string as a TextValue. isNotBlank is true when the string has any non-whitespace
 * character, and equality and hashing follow the string.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NonBlankText implements TextValue {

    public final String text;

    public NonBlankText(String text) {
        this.text = text;
    }

    @Override
    public final boolean isNotBlank() {
        // An empty string or one made only of whitespace counts as blank.
        return !StringsKt.isBlank(text);
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonBlankText)) return false;
        NonBlankText that = (NonBlankText) o;
        return Intrinsics.areEqual(text, that.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
