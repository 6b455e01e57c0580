/*
 * Key holding one name. Keys are equal when their names are equal, null names included, and the
 * hash is the name's own hash, which needs a non-null name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey6 extends Composables {
   public final String name;

   public NameKey6(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NameKey6)) {
         return false;
      } else if(!Intrinsics.areEqual(this.name, ((NameKey6)other).name)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }
}
