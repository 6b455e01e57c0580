/*
 * A restartable Compose lambda that replays one of two UI calls with stored arguments. Mode 0
 * calls EpisodeCoverArt and any other mode calls ThumbnailItem. Both receive the same tag,
 * function, modifier and flags combined with 1 through OR.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DualModeLambda extends Lambda implements Function2 {
   public final int mode;
   public final String tag;
   public final Function0 modifier;
   public final Modifier colors;
   public final int flags;

   public DualModeLambda(int flags, int mode, String tag, Function0 modifier, Modifier colors) {
      super(2);
      this.mode = mode;
      this.tag = tag;
      this.modifier = modifier;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Any mode other than 0, not just 1, falls through to ThumbnailItem.
      switch (this.mode) {
         case 0:
            UiHelpers.EpisodeCoverArt(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.tag, composer, this.modifier, this.colors);
            return Unit.INSTANCE;
         default:
            UiHelpers.ThumbnailItem(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.tag, composer, this.modifier, this.colors);
            return Unit.INSTANCE;
      }
   }
}
