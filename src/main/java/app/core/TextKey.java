/*
 * Key wrapping a single string; it equals another TextKey whose text is equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextKey extends KeyBase {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextKey)) {
            return false;
        }
        TextKey other = (TextKey) object;
        return Intrinsics.areEqual(text, other.text);
    }

    @Override
    public int hashCode() {
        // text must be non-null here, although equals accepts a null text.
        return text.hashCode();
    }
}
