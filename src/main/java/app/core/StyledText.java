/*
 * Immutable CharSequence made of text plus a selection, an optional composition range, an optional
 * composition style and style lists. The constructor unwraps a StyledText argument to its inner
 * text and passes every range through CommonUtilsKt.clampRange with the text length. All
 * CharSequence methods then delegate to that inner text. equals and hashCode combine the text
 * content with the ranges and styles.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StyledText implements CharSequence {

    public final CharSequence text;
    public final long selection;
    public final TextRange composition;
    public final Pair compositionStyle;
    public final List spanStyles;
    public final List paragraphStyles;

    public StyledText(CharSequence text, long selection, TextRange composition, Pair compositionStyle, List spanStyles, List paragraphStyles, int i) {
        // Bits 4, 8, 16 and 32 of i replace composition, compositionStyle, spanStyles and
        // paragraphStyles with null, whatever was passed in; for example, i = 20 nulls composition
        // and spanStyles.
        if ((i & 4) != 0) {
            composition = null;
        }
        if ((i & 8) != 0) {
            compositionStyle = null;
        }
        if ((i & 16) != 0) {
            spanStyles = null;
        }
        if ((i & 32) != 0) {
            paragraphStyles = null;
        }
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;

        // Unwrapping stops StyledText from nesting. length() of a wrapped StyledText delegates to
        // its inner text, so the clamping below sees the same length either way.
        CharSequence resolvedText = text instanceof StyledText ? ((StyledText) text).text : text;
        this.text = resolvedText;
        long selectionVal = CommonUtilsKt.clampRange(text.length(), selection);
        this.selection = selectionVal;

        TextRange compositionVal;
        if (composition != null) {
            long compositionPacked = CommonUtilsKt.clampRange(text.length(), composition.packedValue);
            compositionVal = new TextRange(compositionPacked);
        } else {
            compositionVal = null;
        }
        this.composition = compositionVal;

        Pair compositionStyleVal;
        if (compositionStyle != null) {
            Pair pair = compositionStyle;
            // Only the range half of the pair goes through clampRange; the first element is kept
            // as given.
            long styleRange = ((TextRange) pair.getSecond()).packedValue;
            long clampedRange = CommonUtilsKt.clampRange(text.length(), styleRange);
            TextRange range = new TextRange(clampedRange);
            compositionStyleVal = new Pair(pair.getFirst(), range);
        } else {
            compositionStyleVal = null;
        }
        this.compositionStyle = compositionStyleVal;
    }

    @Override
    public final char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so any object of another class is unequal, including a plain
        // String with the same characters.
        Class cls = obj.getClass();
        if (StyledText.class != cls) {
            return false;
        }
        StyledText styledText = (StyledText) obj;
        if (!TextRange.same(this.selection, styledText.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.composition, styledText.composition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compositionStyle, styledText.compositionStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanStyles, styledText.spanStyles)) {
            return false;
        }
        // Text is compared by content, and only after the range and style fields have matched.
        if (!CharSequences.contentEquals(this.text, styledText.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the String form of the text gives equal hashes for equal content, whatever
        // CharSequence type holds it.
        int result = this.text.toString().hashCode() * 31;
        long selectionVal = this.selection;
        int hash = (TextRange.hash(selectionVal) + result) * 31;
        TextRange textRange = this.composition;
        int hash2 = (hash + (textRange != null ? TextRange.hash(textRange.packedValue) : 0)) * 31;
        Pair pair2 = this.compositionStyle;
        int hash3 = (hash2 + (pair2 != null ? pair2.hashCode() : 0)) * 31;
        List list = this.spanStyles;
        return hash3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
