/*
 * Restart lambda that calls LifecycleState.LoadingIndicator again, with the values captured at
 * construction, whenever Compose reinvokes it with a composer.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BoxLayoutLambda extends Lambda implements Function2 {
   public final Modifier content;
   public final int level;
   public final boolean enabled;
   public final int changed;
   public final int count;

   public BoxLayoutLambda(int level, int changed, int count, Modifier content, boolean enabled) {
      super(2);
      this.content = content;
      this.level = level;
      this.enabled = enabled;
      this.changed = changed;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed argument is ignored; instead, the stored changed value with bit 0 set
      // is passed through updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      LifecycleState.LoadingIndicator(this.content, this.level, this.enabled, composer, flags, this.count);
      return Unit.INSTANCE;
   }
}
