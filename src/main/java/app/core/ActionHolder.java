package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equal to another ActionHolder exactly when their actions are equal, with null matching null. The
 * hash is the action's own, or zero when the action is null.
 */
public final class ActionHolder implements ActionState {
   public final Action action;

   public ActionHolder(Action action) {
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else {
         if(other instanceof ActionHolder) {
            ActionHolder that = (ActionHolder)other;
            if(Intrinsics.areEqual(this.action, that.action)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.action == null ? 0 : this.action.hashCode();
   }
}
