/*
 * Singleton loading marker of ApiResult whose equality ignores the wrapped value.
 */
package app.core;

public final class LoadingState6 extends ApiResult {
   public static final LoadingState6 INSTANCE = new LoadingState6(null);

   /**
    * Any two LoadingState6 objects are equal, even with different values, which fits the fixed
    * hash code.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState6)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 347283670;
   }

   @Override
   public final String toString() {
      return "Loading";
   }

   public LoadingState6(Object value) {
      super(value);
   }
}
