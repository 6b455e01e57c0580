/*
 * String-named key, equal to another TextKey2 with an equal name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextKey2 extends SharedHelpers2 {
   public final String name;

   public TextKey2(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(this == other) {
         equal = true;
      } else if(other instanceof TextKey2 && Intrinsics.areEqual(this.name, ((TextKey2)other).name)) {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // equals accepts a null name, but hashCode needs a non-null one.
      return this.name.hashCode();
   }
}
