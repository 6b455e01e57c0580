/*
 * Wraps a fixed set of drawing arguments as a two-argument composable callback. Each invoke casts
 * its first argument to a Composer, passes the captured painter, positions, width, overlay and
 * flags on to ContentComposables.drawContent, and returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DrawContentLambda extends Lambda implements Function2 {
   public final ComposableLambda painter;
   public final long startPosition;
   public final long endPosition;
   public final float width;
   public final ComposableLambda overlay;
   public final int flags;

   public DrawContentLambda(ComposableLambda painter, long startPosition, long endPosition,
                     float width, ComposableLambda overlay, int flags) {
      // The arity of 2 matches invoke, which takes the composer and a changed-flags value.
      super(2);
      this.painter = painter;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.width = width;
      this.overlay = overlay;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Setting the low bit with flags | 1 before updateChangedFlags means the forwarded value
      // carries that bit whatever the stored flags are.
      ContentComposables.drawContent(painter, startPosition, endPosition, width, overlay, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
