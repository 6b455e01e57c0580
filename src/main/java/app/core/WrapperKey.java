/*
 * Key that delegates equality and hashing to its single wrapped value. Keys are equal when the
 * values are equal, null-safely, and hashing needs a non-null value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperKey implements KeyMarker {
   public final WrappedValue wrapped;

   public WrapperKey(WrappedValue wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WrapperKey)) {
         return false;
      } else if(!Intrinsics.areEqual(this.wrapped, ((WrapperKey)other).wrapped)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.wrapped.hashCode();
   }
}
