/*
 * A restartable Compose lambda that stores the arguments of one drawSeekSlider call and replays
 * that call with them each time it is invoked with a composer.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda8 extends Lambda implements Function2 {
   public final String title;
   public final Modifier modifier;
   public final ComposableLambda colors;
   public final ComposableLambda border;
   public final TypedHolder textStyle;
   public final float width;
   public final float height;
   /**
    * The changed mask from the original call. On replay it is combined with 1 through OR and
    * passed through updateChangedFlags.
    */
   public final int flags;

   public ContentLambda8(String title, Modifier modifier, ComposableLambda colors, ComposableLambda border, TypedHolder textStyle, float width, float height, int flags) {
      super(2);
      this.title = title;
      this.modifier = modifier;
      this.colors = colors;
      this.border = border;
      this.textStyle = textStyle;
      this.width = width;
      this.height = height;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      String title = this.title;
      Modifier modifier = this.modifier;
      ComposableLambda colors = this.colors;
      ComposableLambda border = this.border;
      TypedHolder textStyle = this.textStyle;
      float width = this.width;
      float height = this.height;
      PodcastUiHelpers2.drawSeekSlider(title, modifier, colors, border, textStyle, width, height, composer, changed);
      return Unit.INSTANCE;
   }
}
