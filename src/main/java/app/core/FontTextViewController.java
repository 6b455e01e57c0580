/*
 * Forwards typeface and offset changes to a text view, recording them in a shared FontState and
 * setting its dirty flag each time.
 */
package app.core;

import android.graphics.Typeface;

public final class FontTextViewController extends AppHelpers3Rest {
   public final FontState fontState;
   public final ComposeUiHelpers textView;

   public FontTextViewController(FontState fontState, ComposeUiHelpers textView) {
      this.fontState = fontState;
      this.textView = textView;
   }

   @Override
   public final void setTypeface(Typeface typeface) {
      FontState state = this.fontState;
      // Typeface.create applies the stored style to the new typeface, so the view receives the
      // styled result and not the raw argument.
      state.typeface = Typeface.create(typeface, state.style);
      state.dirty = true;
      Typeface styled = state.typeface;
      this.textView.setTypefaceStyle(styled, false);
   }

   @Override
   public final void setSelectionOffset(int offset) {
      this.fontState.dirty = true;
      this.textView.setLimit(offset);
   }
}
