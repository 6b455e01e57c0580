/*
 * Holds shared spacing constants and a composable that shows a bottom sheet. BottomSheetContent
 * works out which parameters changed and takes the sheet's shape, elevation, colors and properties
 * either from the caller or from sheet defaults. It wraps those values together with the title,
 * actions and body into remembered sheet content and presents it through SheetHost. After the
 * group ends it registers a recomposer that reruns the call with the resolved values.
 */
package app.core;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

public abstract class ContentLayout {
   public static final float LargeSpacing;
   public static final DefaultInsets ContentPadding;
   public static final float SmallSpacing;

   static {
      // The 8-unit spacing is shared by ContentPadding and SmallSpacing, so both change together.
      float spacing = (float) 8;
      ContentPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 6, spacing, 3);
      SmallSpacing = spacing;
      LargeSpacing = (float) 12;
   }

   public static final void BottomSheetContent(Function0 onDismiss, ComposableLambda titleContent, Modifier modifier, ComposableLambda actionsContent, Shape shape, float elevation, ThemeColors colors, SheetProperties properties, ComposableLambda bodyContent, Composer composer, int changed) {
      composer.startRestartGroup(-36517340);
      // changed-flag bookkeeping that lets recomposition skip this call
      int dirty;
      // For each parameter whose bits in changed are zero, the composer is asked whether the value
      // differs and the answer is recorded in dirty; bits already set by the caller are taken as
      // given.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(titleContent) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(actionsContent) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= 8192;
      }

      int dirty2 = 12582912 | ((1572864 & changed) == 0 ? 720896 | dirty : 196608 | dirty);
      if ((100663296 & changed) == 0) {
         dirty2 |= composer.changedInstance(bodyContent) ? 67108864 : 33554432;
      }

      Shape resolvedShape;
      ThemeColors resolvedColors;
      SheetProperties resolvedProperties;
      // When every tracked parameter is reported unchanged and skipping is allowed, the previous
      // output is kept and the passed shape, colors and properties stand as the resolved values.
      if ((38347923 & dirty2) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedShape = shape;
         resolvedColors = colors;
         resolvedProperties = properties;
      } else {
         composer.startDefaults();
         int dirty3;
         // Keeps the caller's values only when bit 1 of changed is set and the defaults are still
         // valid; otherwise shape, elevation, colors and properties are all replaced by sheet
         // defaults.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirty3 = dirty2 & -3727361;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedProperties = properties;
         } else {
            SheetDefaults defaults = SheetDefaults.INSTANCE;
            resolvedShape = LayoutSpecs.resolveSpec(ShapeKeys.SHEET_SHAPE, composer);
            elevation = SheetDefaults.TONAL_ELEVATION;
            defaults = SheetDefaults.INSTANCE;
            ThemeHolder theme = (ThemeHolder) composer.consume(ThemeKey.LOCAL);
            resolvedColors = SheetDefaults.colors(theme, composer, 48);
            resolvedProperties = new SheetProperties(3);
            dirty3 = dirty2 & -3727361;
         }

         composer.endDefaults();
         Action4 sheetContent = ComposableLambdas.rememberMemoized(-10625622, new TintedBackground(resolvedShape, resolvedColors, elevation, bodyContent, actionsContent, titleContent), composer);
         SheetHost.present(onDismiss, app.core.ComposeBridge.wrapContentHeight(3, modifier), resolvedProperties, sheetContent, composer, dirty3 & 14 | 3072 | dirty3 >> 15 & 896, 0);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      // When the composer returns a scope, the recomposer registered on it captures the resolved
      // shape, elevation, colors and properties, so a rerun receives those instead of the
      // originals.
      if (scope != null) {
         scope.updateScope(new SheetRecomposer(onDismiss, titleContent, modifier, actionsContent, resolvedShape, elevation, resolvedColors, resolvedProperties, bodyContent, changed));
      }
   }
}
