/*
 * Builds a StaticLayout that takes the line spacing multiplier, extra spacing and font-padding
 * setting from a TextView, so measured text matches that view. It also reads the view's max lines.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutUtils {
    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
        float lineSpacingExtra = textView.getLineSpacingExtra();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        // i is the layout width passed straight to StaticLayout; the text is drawn with the given
        // paint rather than the view's own paint.
        return new StaticLayout(charSequence, textPaint, i, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
