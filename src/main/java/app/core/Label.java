/*
 * A value wrapper for a single text string; equality and the hash both come only from text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Label implements ThemeBinding {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        return Intrinsics.areEqual(this.text, label.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
