/*
 * Splits a text into successive ranges for step-by-step navigation, in one of three modes chosen
 * by kind: 0 walks BreakIterator boundaries, 1 walks runs of letters and digits, and any other
 * kind walks laid-out lines of a TextLayoutResult. nextRange returns the range starting at or
 * after an offset, previousRange the one ending at or before it, both built through the base
 * class's getRange, or null when none exists. The segmenter must be assigned before any of these
 * calls, or an uninitialized-property error is raised. setSourceText keeps the iterator's text and
 * the stored text in step.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


import java.text.BreakIterator;

public final class TextSegmenter extends TextSegmentBase {
    public static TextSegmenter CHARACTER;
    public static TextSegmenter LINE;
    public static TextSegmenter WORD;
    // A BreakIterator for kinds 0 and 1, a TextLayoutResult for any other kind.
    public Object segmenter;
    public final int kind;

    public TextSegmenter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int[] nextRange(int n) {
        final int length = this.getText().length();
        final int[] result = null;
        switch (this.kind) {
            default:
                // Line mode: empty text, or an offset at or past the end, gives no range.
                if (length <= 0 || n >= this.getText().length()) {
                    return null;
                }
                int n2;
                // A negative offset starts from the line holding offset 0; otherwise the line
                // holding n is kept only if n is exactly where that line's range starts, else the
                // next line is taken.
                if (n < 0) {
                    final TextLayoutResult layoutResult = (TextLayoutResult) this.segmenter;
                    if (layoutResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    n2 = layoutResult.lines.lineForOffset(0);
                }
                else {
                    final TextLayoutResult layoutResult2 = (TextLayoutResult) this.segmenter;
                    if (layoutResult2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    n2 = layoutResult2.lines.lineForOffset(n);
                    if (this.lineOffset(n2, 2) != n) {
                        ++n2;
                    }
                }
                final TextLayoutResult layoutResult3 = (TextLayoutResult) this.segmenter;
                if (layoutResult3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                // Stepping past the last line ends forward navigation with null.
                if (n2 >= layoutResult3.lines.lineCount) {
                    return null;
                }
                // The range runs between the two line ends that lineOffset picks, with 1 added so
                // the end is exclusive.
                return this.getRange(this.lineOffset(n2, 2), this.lineOffset(n2, 1) + 1);
            case 1:
                if (length <= 0 || n >= this.getText().length()) {
                    return null;
                }
                // Word mode: negative offsets are clamped to 0.
                if (n < 0) {
                    n = 0;
                }
                // The condition reduces to !isWordChar(n), so the loop advances boundary by
                // boundary until n sits on a letter or digit; running out of boundaries returns
                // null.
                while (!this.isWordChar(n) && (!this.isWordChar(n) || (n != 0 && this.isWordChar(n - 1)))) {
                    final BreakIterator breakIterator = (BreakIterator) this.segmenter;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if ((n = breakIterator.following(n)) != -1) {
                        continue;
                    }
                    return null;
                }
                final BreakIterator breakIterator2 = (BreakIterator) this.segmenter;
                if (breakIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // The next boundary must be a word end: for "hi there" with boundaries 0, 2, 3 and
                // 8, n = 2 moves over the space to 3, following gives 8, and the result is
                // getRange(3, 8); starting inside a word, n = 1 gives getRange(1, 2).
                final int following = breakIterator2.following(n);
                if (following == -1) {
                    return null;
                }
                if (this.isWordEnd(following)) {
                    return this.getRange(n, following);
                }
                return null;
            case 0:
                if (length <= 0 || n >= this.getText().length()) {
                    return null;
                }
                // Boundary mode: clamp, then move forward to the first boundary at or after n; if
                // no boundary follows, the still-null result is returned.
                if (n < 0) {
                    n = 0;
                }
                while (true) {
                    final BreakIterator breakIterator3 = (BreakIterator) this.segmenter;
                    if (breakIterator3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if (breakIterator3.isBoundary(n)) {
                        break;
                    }
                    final BreakIterator breakIterator4 = (BreakIterator) this.segmenter;
                    if (breakIterator4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if ((n = breakIterator4.following(n)) == -1) {
                        return result;
                    }
                }
                final BreakIterator breakIterator5 = (BreakIterator) this.segmenter;
                if (breakIterator5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // The range spans from that boundary to the next one, so with a boundary at every
                // index n = 1 gives getRange(1, 2).
                final int following2 = breakIterator5.following(n);
                if (following2 != -1) {
                    return this.getRange(n, following2);
                }
                return null;
        }
    }

    @Override
    public final int[] previousRange(int i) {
        int length = this.getText().length();
        int[] array = null;
        int j = 0;
        switch (this.kind) {
            default:
                // Line mode backwards: empty text or an offset of 0 or less gives no range.
                if (length <= 0 || i <= 0) {
                    return null;
                }
                int d;
                // An offset past the end uses the line holding the text's end; otherwise the line
                // holding i is kept only if i is exactly one past its range end, else the previous
                // line is used.
                if (i > this.getText().length()) {
                    TextLayoutResult layoutResult = (TextLayoutResult)this.segmenter;
                    if (layoutResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    length = this.getText().length();
                    d = layoutResult.lines.lineForOffset(length);
                }
                else {
                    TextLayoutResult layoutResult2 = (TextLayoutResult)this.segmenter;
                    if (layoutResult2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                    j = layoutResult2.lines.lineForOffset(i);
                    if (this.lineOffset(j, 1) + 1 != i) {
                        --j;
                    }
                    d = j;
                }
                // Stepping back from the first line leaves -1, which yields null.
                if (d >= 0) {
                    array = this.getRange(this.lineOffset(d, 2), this.lineOffset(d, 1) + 1);
                }
                return array;
            case 1:
                if (length <= 0 || i <= 0) {
                    return null;
                }
                // Word mode backwards: offsets past the end are clamped to the text length.
                if (i > this.getText().length()) {
                    i = this.getText().length();
                }
                // isWordEnd(i) already needs a word character before i, so this steps back by
                // preceding boundaries until the character before i is a letter or digit.
                while (i > 0 && !this.isWordChar(i - 1) && !this.isWordEnd(i)) {
                    BreakIterator breakIterator = (BreakIterator) this.segmenter;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if ((i = breakIterator.preceding(i)) == -1) {
                        return null;
                    }
                }
                BreakIterator breakIterator1 = (BreakIterator) this.segmenter;
                if (breakIterator1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                // The previous boundary must start a word, a word character with none before it:
                // for "hi there" and i = 8 it is 3, giving getRange(3, 8); a boundary inside a
                // word gives null.
                int preceding = breakIterator1.preceding(i);
                if (preceding == -1) {
                    return null;
                }
                if (this.isWordChar(preceding) && (preceding == 0 || !this.isWordChar(preceding - 1))) {
                    return this.getRange(preceding, i);
                }
                return null;
            case 0:
                if (length > 0 && i > 0) {
                    // Boundary mode backwards: clamp to the length, walk back to a boundary, then
                    // return the range from the boundary before it; i = 3 in a three-character
                    // text with a boundary at every index gives getRange(2, 3).
                    if (i > this.getText().length()) {
                        i = this.getText().length();
                    }
                    while (true) {
                        BreakIterator breakIterator2 = (BreakIterator) this.segmenter;
                        if (breakIterator2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (breakIterator2.isBoundary(i)) {
                            final BreakIterator breakIterator3 = (BreakIterator) this.segmenter;
                            if (breakIterator3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            final int preceding2 = breakIterator3.preceding(i);
                            if (preceding2 == -1) {
                                break;
                            }
                            return this.getRange(preceding2, i);
                        }
                        BreakIterator breakIterator4 = (BreakIterator) this.segmenter;
                        if (breakIterator4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        i = breakIterator4.preceding(i);
                        if (i != -1) {
                            continue;
                        }
                        break;
                    }
                }
                array = null;
                return array;
        }
    }

    /**
     * When direction equals the paragraph direction found at the line's start, this returns the
     * line's last offset (lineEnd minus one), otherwise the line start; callers pass 2 for a range
     * start and 1 for its end, so the two ends swap with paragraph direction.
     */
    public int lineOffset(int index, final int direction) {
        final TextLayoutResult layoutResult = (TextLayoutResult) this.segmenter;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final int lineForOffset = layoutResult.lineStart(index);
        final TextLayoutResult layoutResult2 = (TextLayoutResult) this.segmenter;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        if (direction != layoutResult2.paragraphDirection(lineForOffset)) {
            final TextLayoutResult layoutResult3 = (TextLayoutResult) this.segmenter;
            if (layoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return layoutResult3.lineStart(index);
        }
        final TextLayoutResult layoutResult4 = (TextLayoutResult) this.segmenter;
        if (layoutResult4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return layoutResult4.lines.lineEnd(index, false) - 1;
    }

    /**
     * Stores the text and hands the same string to the BreakIterator so its boundaries index into
     * getText(); both branches do the same and need the segmenter to already be a BreakIterator.
     */
    public void setSourceText(final String text) {
        switch (this.kind) {
            case 0: {
                this.text = text;
                final BreakIterator breakIterator = (BreakIterator) this.segmenter;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                breakIterator.setText(text);
                return;
            }
            default: {
                this.text = text;
                final BreakIterator breakIterator2 = (BreakIterator) this.segmenter;
                if (breakIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                breakIterator2.setText(text);
                return;
            }
        }
    }

    /**
     * True at a position just after a letter or digit when that position is the text end or not
     * itself a letter or digit; for "hi" it is true at 2 and false at 1.
     */
    public boolean isWordEnd(final int n) {
        return n > 0 && this.isWordChar(n - 1) && (n == this.getText().length() || !this.isWordChar(n));
    }

    /**
     * Out-of-range indexes give false rather than throwing, and codePointAt reads a whole
     * supplementary character when n is on its high surrogate.
     */
    public boolean isWordChar(final int n) {
        return n >= 0 && n < this.getText().length() && Character.isLetterOrDigit(this.getText().codePointAt(n));
    }
}
