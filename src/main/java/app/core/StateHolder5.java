/*
 * StateHolder that wraps one StateDelegate and takes its equality and hash code from it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder5 implements StateHolder {
   public final StateDelegate delegate;

   public StateHolder5(StateDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StateHolder5)) {
         return false;
      } else {
         StateHolder5 that = (StateHolder5) other;
         if (!Intrinsics.areEqual(this.delegate, that.delegate)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which compares through areEqual, this has no null guard, so a null delegate
      // throws NullPointerException when hashed.
      return this.delegate.hashCode();
   }
}
