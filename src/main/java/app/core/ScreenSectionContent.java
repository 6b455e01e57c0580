/*
 * Composable body, taking a content slot, that draws one section for a KeyRequest through
 * SectionRenderer. It captures the item's styling and callbacks at construction and works out
 * whether the content slot changed. It skips when Compose allows. Otherwise it builds a memoized
 * inner body from the selection, enabled, color, scroll and navigator values and hands everything
 * to SectionRenderer.Content.
 */
package app.core;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScreenSectionContent extends Lambda implements Function3 {
   public final KeyRequest item;
   public final boolean isSelected;
   public final boolean isVisible;
   public final RoundedShape shape;
   public final ColorSet colors;
   public final boolean isEnabled;
   public final ComposableLambdaImpl onClick;
   public final ComposableLambdaImpl onLongClick;
   public final ComposableLambdaImpl onDismiss;
   public final TextFieldColors scrollState;
   public final Shape navigator;

   public ScreenSectionContent(KeyRequest item, boolean isSelected, boolean isVisible, RoundedShape shape, ColorSet colors, boolean isEnabled, ComposableLambdaImpl onClick, ComposableLambdaImpl onLongClick, ComposableLambdaImpl onDismiss, TextFieldColors scrollState, Shape navigator) {
      super(3);
      this.item = item;
      this.isSelected = isSelected;
      this.isVisible = isVisible;
      this.shape = shape;
      this.colors = colors;
      this.isEnabled = isEnabled;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.scrollState = scrollState;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      Function2 content = (Function2) contentArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the caller supplied no change bits for the content slot, composer.changed decides: 4
      // if the content lambda differs from the last call, 2 if it is the same.
      if ((changed & 6) == 0) {
         changed |= composer.changed(content) ? 4 : 2;
      }

      // Skips only when the masked bits equal 18: bit 0 clear, the content slot marked 2, and bit
      // 16 set. For example, a changed value of 18 with skipping on returns at once. A value of 20
      // (content changed) masks to 16 and draws.
      if ((changed & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      } else {
         SectionRenderer renderer = SectionRenderer.INSTANCE;
         String key = this.item.key.name;
         TextFieldColors scrollState = this.scrollState;
         Shape navigator = this.navigator;
         boolean isSelected = this.isSelected;
         boolean isEnabled = this.isEnabled;
         ColorSet colors = this.colors;
         // rememberMemoized receives a fixed key and a MediaTrackKey holding these five captured
         // values.
         ComposableLambdaImpl body = ComposableLambdas.rememberMemoized(255570733, new MediaTrackKey(isSelected, isEnabled, colors, scrollState, navigator), composer);
         RoundedShape shape = this.shape;
         ComposableLambdaImpl onLongClick = this.onLongClick;
         boolean isVisible = this.isVisible;
         // Shifting left by 3 moves the content bits from positions 1 to 3 into 4 to 6, and the
         // mask keeps only those bits. A changed value of 4 becomes 32, and 2 becomes 16.
         int flags = changed << 3 & 112;
         renderer.Content(
            flags, 32768, key, this.onClick, onLongClick, this.onDismiss, body, composer, content, colors, null, scrollState, shape, isSelected, isVisible, isEnabled
         );
         return kotlin.Unit.INSTANCE;
      }
   }
}
