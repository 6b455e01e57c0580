package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextRun extends KeyedBase {
    public final String text;

    public TextRun(String str) {
        // A fixed 24 is passed to the base for every run.
        super(24);
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextRun) {
            TextRun textRun = (TextRun) obj;
            if (!Intrinsics.areEqual(this.text, textRun.text)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Requires non-null text. Equal runs share the text's hash.
        return this.text.hashCode();
    }
}
