/*
 * Holds two booleans that may not both be true. The constructor throws IllegalArgumentException
 * for (true, true) and accepts the other three combinations.
 */
package app.core;

public class ExclusiveFlags {
   public static final DefaultFlags DEFAULT = new DefaultFlags(false, false);
   public final boolean isFirst;
   public final boolean isSecond;

   static {
      new ExclusiveFlags(true, false);
      new ExclusiveFlags(false, true);
   }

   public ExclusiveFlags(boolean first, boolean second) {
      this.isFirst = first;
      this.isSecond = second;
      if (first && second) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }
}
