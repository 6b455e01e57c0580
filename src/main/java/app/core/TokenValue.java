/*
 * Comment event carrying a single string, equal to another TokenValue exactly when the two strings
 * are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenValue implements CommentEvent {
   public final String value;

   public TokenValue(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenValue)) {
         return false;
      } else {
         TokenValue token = (TokenValue)other;
         if (!Intrinsics.areEqual(this.value, token.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // value must be non-null here; a null value throws NullPointerException.
      return this.value.hashCode();
   }
}
