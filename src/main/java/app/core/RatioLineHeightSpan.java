/*
 * Sets each line of Android text to a fixed height by rewriting the font metrics in chooseHeight,
 * dividing the added or removed space between top and bottom by a ratio. The new metrics are
 * computed from the first call's font metrics and then cached for all later lines. When trimming
 * is requested, the first line keeps the font's own ascent and the last line keeps the font's own
 * descent.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class RatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int lastLineIndex;
    public final boolean trimTop;
    public final boolean trimBottom;
    public final float topRatio;
    public final boolean fitWithin;
    /**
     * Adjusted ascent and descent used for inner lines; MIN_VALUE means they have not been
     * computed yet.
     */
    public int newAscent;
    public int newDescent;
    /**
     * Distance the cached ascent sits above the font ascent and the cached descent sits below the
     * font descent; both are zero where trimming keeps the font value.
     */
    public int topExtra;
    public int bottomExtra;
    /**
     * The ascent given to the first line and the descent given to the last line; once cachedAscent
     * is set, the computation never runs again.
     */
    public int cachedAscent;
    public int cachedDescent;

    public RatioLineHeightSpan(float lineHeight, int lastLineIndex, boolean trimTop, boolean trimBottom, float topRatio, boolean fitWithin) {
        this.lineHeight = lineHeight;
        this.lastLineIndex = lastLineIndex;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.fitWithin = fitWithin;

        this.newAscent = Integer.MIN_VALUE;
        this.newDescent = Integer.MIN_VALUE;
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;

        // A ratio of -1 means the split is taken from the font's own share of ascent in its
        // height.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            Diagnostics.warn("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Metrics with no positive height are left untouched.
        if (fm.descent - fm.ascent <= 0) return;

        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lastLineIndex;
        boolean trimTop = this.trimTop;
        boolean trimBottom = this.trimBottom;
        // A single line trimmed at both ends keeps its font metrics.
        if (isFirstLine && isLastLine && trimTop && trimBottom) return;

        if (this.cachedAscent == Integer.MIN_VALUE) {
            int targetHeight = (int) Math.ceil(lineHeight);
            int fontHeight = fm.descent - fm.ascent;
            int extraHeight = targetHeight - fontHeight;

            // With fitWithin, a font already at least as tall as the target keeps its own metrics.
            if (fitWithin && extraHeight <= 0) {
                newAscent = fm.ascent;
                newDescent = fm.descent;
                cachedAscent = newAscent;
                cachedDescent = newDescent;
                topExtra = 0;
                bottomExtra = 0;
            } else {
                float ratio = topRatio;
                if (ratio == -1.0f) {
                    float visibleTop = Math.abs((float) fm.ascent);
                    int visibleHeight = fm.descent - fm.ascent;
                    ratio = visibleTop / visibleHeight;
                }

                int topPortion;
                // For a target of 30 and font ascent -16, descent 4, extraHeight is 10; ratio -1
                // gives 16/20 = 0.8, so topPortion is ceil(0.2 * 10) = 2. When shrinking, for
                // example extra -4 with ratio 0.8, it is ceil(-3.2) = -3.
                if (extraHeight <= 0) {
                    topPortion = (int) Math.ceil(ratio * extraHeight);
                } else {
                    topPortion = (int) Math.ceil((1.0f - ratio) * extraHeight);
                }

                // Continuing that example, the descent becomes 6 and the ascent becomes -24, so 8
                // pixels go above the glyphs and 2 below.
                newDescent = fm.descent + topPortion;
                newAscent = newDescent - targetHeight;

                cachedAscent = trimTop ? fm.ascent : newAscent;
                cachedDescent = trimBottom ? fm.descent : newDescent;

                topExtra = fm.ascent - cachedAscent;
                bottomExtra = cachedDescent - fm.descent;
            }
        }

        // The first line takes the cached ascent and the last line the cached descent; lines in
        // between use the full adjusted values.
        fm.ascent = isFirstLine ? cachedAscent : newAscent;
        fm.descent = isLastLine ? cachedDescent : newDescent;
    }
}
