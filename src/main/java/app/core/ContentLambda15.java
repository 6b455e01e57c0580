/*
 * Captures every argument of ComposeUpdater.render so that Compose can run it again with a fresh
 * Composer. invoke forwards the captured values and returns Unit.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 extends kotlin.jvm.internal.Lambda implements Function2 {
   public final RenderState state;
   public final Modifier modifier;
   public final long value;
   public final Function0 onAction;
   public final Function2 content;
   public final ComposableLambda startSlot;
   public final ComposableLambda endSlot;
   /**
    * Changed-flag bitmask from the first call. invoke sets its lowest bit and passes it through
    * updateChangedFlags before handing it on.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ContentLambda15(RenderState state, Modifier modifier, long value, Function0 onAction, Function2 content, ComposableLambda startSlot, ComposableLambda endSlot, int changedFlags, int defaultFlags) {
      super(2);
      this.state = state;
      this.modifier = modifier;
      this.value = value;
      this.onAction = onAction;
      this.content = content;
      this.startSlot = startSlot;
      this.endSlot = endSlot;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeUpdater.render(this.state, this.modifier, this.value, this.onAction, this.content, this.startSlot, this.endSlot, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
