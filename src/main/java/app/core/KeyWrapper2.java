/*
 * Wraps one EventBuilderHolder as a KeyBase and passes equality and hashing on to it, so two
 * wrappers are equal exactly when their keys are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper2 extends KeyBase {
   public final EventBuilderHolder key;

   public KeyWrapper2(EventBuilderHolder key) {
      super();
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyWrapper2)) {
         return false;
      } else {
         KeyWrapper2 it = (KeyWrapper2)other;
         if (!Intrinsics.areEqual(this.key, it.key)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null key, while equals would still accept a null one.
      return this.key.hashCode();
   }
}
