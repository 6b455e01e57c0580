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
      boolean allowed;
      if(this == other) {
         allowed = true;
      } else {
         if(other instanceof ActionHolder) {
            ActionHolder updated = (ActionHolder)other;
            if(Intrinsics.areEqual(this.action, updated.action)) {
               allowed = true;
               return allowed;
            }
         }

         allowed = false;
      }

      return allowed;
   }

   @Override
   public final int hashCode() {
      return this.action == null ? 0 : this.action.hashCode();
   }
}
