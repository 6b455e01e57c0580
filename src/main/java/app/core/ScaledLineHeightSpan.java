/*
 * Forces each covered line to a fixed pixel height by rescaling the font metrics' ascent and
 * descent, keeping the descent's share of the height; zero or negative font heights are left
 * alone.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class ScaledLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public ScaledLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (fontHeight <= 0) {
            return;
        }
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        // Example: lineHeight 30.2 gives 31; ascent -16 and descent 4 give height 20, the scaled
        // descent 6.2 rounds up to 7, ascent becomes -24, and the line is 31 tall.
        double scaledDescent = fontMetricsInt.descent * (double) ((targetHeight * 1.0f) / fontHeight);
        fontMetricsInt.descent = (int) Math.ceil(scaledDescent);
        fontMetricsInt.ascent = ((int) Math.ceil(scaledDescent)) - targetHeight;
    }
}
