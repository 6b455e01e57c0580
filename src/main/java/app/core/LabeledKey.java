/*
 * Immutable key built from a name, an optional label and an enabled flag. It equals another key
 * only when all three parts match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledKey {
   public final String name;
   public final String label;
   public final boolean enabled;

   public LabeledKey(String name, String label, boolean enabled) {
      this.name = name;
      this.label = label;
      this.enabled = enabled;
   }

   @Override
   public int hashCode() {
      int result = this.name.hashCode();
      // A null label hashes as 0, which agrees with equals treating two null labels as equal. The
      // name is hashed directly, so it must be non-null.
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      return result * 31 + Boolean.hashCode(this.enabled);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabeledKey)) {
         return false;
      } else {
         LabeledKey key = (LabeledKey) other;
         if (!Intrinsics.areEqual(this.name, key.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
         } else {
            // Name and label are compared first; the flag decides only when both already match.
            return this.enabled == key.enabled;
         }
      }
   }
}
