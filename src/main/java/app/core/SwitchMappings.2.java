package app.core;

public abstract class SwitchMappings {
   public static final int[] indexMap;

   static {
      // The table length follows Strings2.createArray(2). Slots that are not set stay 0.
      int[] mapping = new int[Strings2.createArray(2).length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      indexMap = mapping;
   }
}
