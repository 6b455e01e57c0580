/*
 * A three-argument composable lambda that renders one part of a row from the captured
 * ListItemModel. Kind 0 draws the image from imageUrl at the theme's image size. Kind 1 draws the
 * title in the theme's title style. Any other kind draws the subtitle in the subtitle style.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.core.e31;
import app.core.iyd;
import app.core.or6;

public final class TypedRowContent extends kotlin.jvm.internal.Lambda implements or6 {
   public final int kind;
   public final ListItemModel $state;

   public TypedRowContent(ListItemModel state, int kind) {
      super(3);
      this.kind = kind;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      // kind is fixed at construction, so a given instance always renders the same part of the
      // row.
      if (kind == 0) {
         e31 scope = (e31) p1;
         Composer composer = (Composer) p2;
         ((Number) p3).intValue();
         ListItemModel state = this.$state;
         NoContentDescription colorHolder = NoContentDescription.INSTANCE;
         // The image size is read from the theme on each call, so a theme change reaches the image
         // when this runs again.
         Dimens dimens = AppTheme.theme(composer).dimens;
         ImageComponents.ImageWithPlaceholder(state.imageUrl, dimens.imageSize, null, colorHolder, null, null, null, false, composer, 3072, 244);
         return Unit.INSTANCE;
      } else if (kind != 1) {
         e31 scope = (e31) p1;
         Composer composer = (Composer) p2;
         ((Number) p3).intValue();
         ListItemModel state = this.$state;
         iyd subtitleStyle = AppTheme.typography(composer).subtitleStyle;
         ButtonComponent.Text(state.subtitle, null, subtitleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
         return Unit.INSTANCE;
      } else {
         e31 scope = (e31) p1;
         Composer composer = (Composer) p2;
         ((Number) p3).intValue();
         ListItemModel state = this.$state;
         // The title branch differs from the subtitle branch only in the text it shows and the
         // typography style it uses.
         iyd titleStyle = AppTheme.typography(composer).titleStyle;
         ButtonComponent.Text(state.title, null, titleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
         return Unit.INSTANCE;
      }
   }
}
