/*
 * A span that, in mode 0, shifts the baseline by amount times the font ascent, rounded up; in any
 * other mode it adds amount to the text skew. Drawing and measuring apply the same change, so the
 * measured layout matches what is drawn.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public TextShiftSpan(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        if (mode == 0) {
            // ascent() is negative, so with ascent -20 and amount 0.5 this adds ceil(-10.0) = -10
            // to baselineShift.
            paint.baselineShift += (int) (float) Math.ceil((double) (paint.ascent() * amount));
        } else {
            paint.setTextSkewX(paint.getTextSkewX() + amount);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        if (mode == 0) {
            paint.baselineShift += (int) (float) Math.ceil((double) (paint.ascent() * amount));
        } else {
            paint.setTextSkewX(paint.getTextSkewX() + amount);
        }
    }
}
