/*
 * Stores every argument of one UiHelpers3.statsBar call so that the call can be repeated through a
 * two-argument Function2, given only a Composer and a changed-flags value. invoke ignores the
 * incoming flags, passes the stored values to statsBar, and returns Unit.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
   public final boolean enabled;
   public final boolean visible;
   public final Callback0 onAction;
   public final Modifier modifier;
   public final int size;
   public final PaddingValues bounds;
   public final CommentsActions actions;
   public final Function1 onChange;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeLambdaWrapper(boolean enabled, boolean visible, Callback0 onAction, Modifier modifier, int size, PaddingValues bounds, CommentsActions actions, Function1 onChange, int changedFlags, int defaultFlags) {
      // super(2) declares an arity of two, matching invoke(composer, changed).
      super(2);
      this.enabled = enabled;
      this.visible = visible;
      this.onAction = onAction;
      this.modifier = modifier;
      this.size = size;
      this.bounds = bounds;
      this.actions = actions;
      this.onChange = onChange;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer handle = (Composer)composer;
      ((Number)changed).intValue();
      // The caller's changed value is unboxed but discarded. The stored changedFlags, with its
      // lowest bit set, goes through updateChangedFlags, and defaultFlags is passed unchanged, so
      // each repeat sees the same flags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      UiHelpers3.statsBar(this.enabled, this.visible, this.onAction, this.modifier, this.size, this.bounds, this.actions, this.onChange, handle, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
