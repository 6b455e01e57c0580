/*
 * Packs styled text and its layout settings into one Cue and keeps a line count beside it.
 */
package app.core;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public final Cue layout;
    public final int lineCount;

    public TextLayoutHolder(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean useColor, int color, int lineCount) {
        // Without a color, fall back to opaque black
        if (!useColor) {
            color = -16777216;
        }
        // lineCount is kept only here and is not passed to Cue. The Cue's remaining slots get
        // nulls, zeros and fixed extreme values.
        this.layout = new Cue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, useColor, color, Integer.MIN_VALUE, 0.0f, 0);
        this.lineCount = lineCount;
    }
}
