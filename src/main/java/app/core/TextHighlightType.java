/*
 * Int value wrapper: equal only to another TextHighlightType with the same value, and hashed as
 * the value itself.
 */
package app.core;

public final class TextHighlightType {

    public final int value;

    public TextHighlightType(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TextHighlightType) && this.value == ((TextHighlightType) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("TextHighlightType(value="), this.value, ')');
    }
}
