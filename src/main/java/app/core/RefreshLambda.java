/*
 * A restartable Compose lambda that calls the stored host's Content with a fixed changed flag,
 * forcing that content to be re-evaluated.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function2 {
   public final int mode;
   public final ComposeLifecycleHost retryHandler;

   public RefreshLambda(ComposeLifecycleHost retryHandler, int changed, int mode) {
      super(2);
      this.mode = mode;
      this.retryHandler = retryHandler;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changed;
      ComposeLifecycleHost host;
      Object result;
      // Both branches do the same thing, so the value of mode does not change the result.
      switch (this.mode) {
         case 0:
            changed = RecomposeScopeImplKt.updateChangedFlags(1);
            host = this.retryHandler;
            host.Content(changed, composer);
            result = Unit.INSTANCE;
            break;
         default:
            changed = RecomposeScopeImplKt.updateChangedFlags(1);
            host = this.retryHandler;
            host.Content(changed, composer);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
