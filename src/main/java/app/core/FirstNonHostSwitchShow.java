package app.core;

/**
 * Singleton state with id 25. Equality is by type alone, so hashCode is a fixed constant and every
 * instance equals INSTANCE.
 */
public final class FirstNonHostSwitchShow extends LifecycleState {
   public static final FirstNonHostSwitchShow INSTANCE = new FirstNonHostSwitchShow(25);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FirstNonHostSwitchShow) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1048830014;
   }

   @Override
   public final String toString() {
      return "FirstNonHostSwitchShow";
   }

   // No caller reads a label of this state; it is the same text as toString.
   @Override
   public final String label() {
      return toString();
   }

   public FirstNonHostSwitchShow(int id) {
      super(id);
   }
}
