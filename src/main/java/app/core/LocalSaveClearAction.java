/*
 * Stateless action marker: every instance equals every other, hashCode is the fixed 1231, and
 * toString reports clearData=true.
 */
package app.core;

public final class LocalSaveClearAction implements ActionMarker {

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalSaveClearAction)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1231;
   }

   @Override
   public final String toString() {
      return "HandleLocalSaveEpisodeMetadata(clearData=true)";
   }
}
