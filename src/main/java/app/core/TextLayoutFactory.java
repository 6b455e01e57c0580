/*
 * Builds a StaticLayout that copies line spacing, font padding, break strategy and hyphenation
 * from a TextView. A LayoutConfigurer then adjusts the builder before the layout is built.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/** Manages the creation of static layout for {@link TextView} objects. */
public abstract class TextLayoutFactory {

  public static StaticLayout createStaticLayout(
      CharSequence text,
      Layout.Alignment alignment,
      int width,
      int maxLines,
      TextView textView,
      TextPaint textPaint,
      LayoutConfigurer layoutConfigurer) {
    StaticLayout.Builder builder =
        StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width);
    // A maxLines of -1 means no limit and becomes Integer.MAX_VALUE.
    builder
        .setAlignment(alignment)
        .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
        .setIncludePad(textView.getIncludeFontPadding())
        .setBreakStrategy(textView.getBreakStrategy())
        .setHyphenationFrequency(textView.getHyphenationFrequency())
        .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
    // A ClassCastException thrown partway through leaves the builder with whatever was already
    // set, and the layout is still built.
    try {
      layoutConfigurer.configure(builder, textView);
    } catch (ClassCastException e) {
      // A configurer that does not fit this builder is skipped.
    }
    return builder.build();
  }
}
