/*
 * Immutable value for a dialog button: the label text, the DialogState it belongs to and a packed
 * colour, with equality and hashing over all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButton {

    public final DialogState source;
    public final long color;
    public final String text;

    public DialogButton(String text, DialogState source, long color) {
        this.text = text;
        this.source = source;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton other = (DialogButton) obj;
        // color is a packed colour, compared by value.
        if (!Intrinsics.areEqual(this.text, other.text) || !Intrinsics.areEqual(this.source, other.source) || !(this.color == other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines text, source and color, the same fields equals checks.
        int textHash = this.text.hashCode() * 31;
        // hashCode calls text.hashCode() and source.hashCode() directly, so both must be non-null
        // when hashed, although equals accepts nulls through Intrinsics.areEqual.
        int combined = (this.source.hashCode() + textHash) * 31;
        return UnsignedLong.hashLong(this.color) + combined;
    }

    /**
     * color defaults to ComposeBridge.unspecifiedColor.
     */
    public DialogButton(String text, DialogState source) {
        this(text, source, ComposeBridge.unspecifiedColor);
    }
}
