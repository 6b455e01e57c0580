/*
 * EditorEvent carrying a string, equal to another NameKey7 exactly when their texts are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey7 extends EditorEvent {
   public final String text;

   public NameKey7(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NameKey7)) {
         return false;
      } else {
         return !Intrinsics.areEqual(this.text, ((NameKey7)other).text) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when text is null, though equals accepts null texts.
      return this.text.hashCode();
   }
}
