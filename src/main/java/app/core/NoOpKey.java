/*
 * Makes every instance equal to every other, with hash 0, which keeps hashing consistent with
 * equals.
 */
package app.core;

public final class NoOpKey implements ValueHolder7 {
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NoOpKey)) {
            return false;
         } else {
            ((NoOpKey)other).getClass();
            return true;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return 0;
   }
}
