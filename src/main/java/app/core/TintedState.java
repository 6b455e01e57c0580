/*
 * Provides the tinted state as a shared constant with type 4 and TintFilter.TINTED. Every instance
 * equals every other, whatever constructor arguments it has, and all share one constant hash and
 * the text "Tinted".
 */
package app.core;

public final class TintedState extends StateBase {
   public static final TintedState TINTED = new TintedState(4, TintFilter.TINTED);

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TintedState)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return 1025831095;
   }

   public final String toString() {
      return "Tinted";
   }

   public TintedState(int type, Object styleTag) {
      super(type, styleTag);
   }
}
