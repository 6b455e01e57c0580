/*
 * Defers a call to one of two comment composables until Compose invokes it with a Composer and a
 * flags int. Kind 0 calls CommentContent and any other kind calls CommentFullWidth. Both receive
 * the same captured state, enabled flag, callbacks and modifier.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutLambda2 extends Lambda implements Function2 {
   public final int kind;
   public final CommentState contentState;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final Modifier shape;
   public final Function1 onTap;
   public final int flags;

   /**
    * Parameters arrive in a different order from the field declarations, and the Modifier argument
    * is stored in the field named shape.
    */
   public LayoutLambda2(int flags, int kind, CommentState contentState, Function1 onValueChange, Function1 onTap, Modifier shape, boolean enabled) {
      super(2);
      this.kind = kind;
      this.contentState = contentState;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.shape = shape;
      this.onTap = onTap;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // Sets the lowest bit before calling updateChangedFlags, so flags 6 becomes 7. The
            // second argument does not feed into this value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            Function1 onValueChange = this.onValueChange;
            Modifier shape = this.shape;
            SharedHelpers.CommentContent(this.contentState, this.enabled, onValueChange, shape, this.onTap, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            Modifier shape = this.shape;
            SharedHelpers.CommentFullWidth(this.contentState, this.enabled, this.onValueChange, shape, this.onTap, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
