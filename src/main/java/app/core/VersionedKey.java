/*
 * Value key made of a tag, a label and two version numbers, equal only when all four match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedKey implements ScreenMarker {
   public final String tag;
   public final String label;
   public final int major;
   public final int minor;

   /**
    * Parameter order differs from field order: major, tag, minor, label.
    */
   public VersionedKey(int major, String tag, int minor, String label) {
      this.tag = tag;
      this.label = label;
      this.major = major;
      this.minor = minor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionedKey)) {
         return false;
      } else {
         VersionedKey that = (VersionedKey) other;
         if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (this.major != that.major) {
            return false;
         } else {
            return this.minor == that.minor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the tag's hash times 31, so tag must be non-null, folds in the label through
      // MiscHelpers.hashString, then adds major and minor with the usual 31 multiplier.
      return (MiscHelpers.hashString(this.label, this.tag.hashCode() * 31, 31) + this.major) * 31 + this.minor;
   }
}
