/*
 * Two shared ShowSwitchingState instances told apart by mode; toString gives "ShowSwitching" for
 * mode 0 and "Unknown" for every other mode, not only 1.
 */
package app.core;

public final class PlaybackSwitch implements ShowSwitchingState {
   public static final PlaybackSwitch SHOW_SWITCHING;
   public static final PlaybackSwitch UNKNOWN;
   public final int mode;

   static  {
      SHOW_SWITCHING = new PlaybackSwitch(0);
      UNKNOWN = new PlaybackSwitch(1);
   }

   public PlaybackSwitch(int mode) {
      this.mode = mode;
   }

   @Override
   public final String toString() {
      switch (mode) {
         case 0 -> {
            return "ShowSwitching";
         }

         default -> {
            return "Unknown";
         }
      }
   }
}
