/*
 * Span that applies a fixed letter spacing, given in the same pixel scale as the text size, by
 * converting it into the em-based value Paint expects, for both drawing and measuring.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Effective size includes horizontal scale. Example: spacing 2 on 20px text at scale 1
        // gives 0.1 em. At size zero the method returns early and leaves the paint unchanged.
        float textSize = tp.getTextSize() * tp.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.spacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        float textSize = p.getTextSize() * p.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        p.setLetterSpacing(this.spacing / textSize);
    }
}
