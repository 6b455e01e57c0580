/*
 * Wraps a text value with equality on text. equals compares through Intrinsics.areEqual, so two
 * null texts count as equal, but hashCode calls text.hashCode() and throws NullPointerException
 * when text is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue7 implements TextValue {
    public final String text;

    public TextValue7(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue7)) {
            return false;
        }
        String str = ((TextValue7) obj).text;
        return Intrinsics.areEqual(this.text, str);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
