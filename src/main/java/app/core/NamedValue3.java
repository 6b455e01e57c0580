/*
 * SettingsValue holding one string, compared by content, so two instances with equal strings are
 * equal and share a hash code.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class NamedValue3 extends SettingsValue {
   public final String value;

   public NamedValue3(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedValue3)) {
         return false;
      } else {
         NamedValue3 that = (NamedValue3) other;
         return Intrinsics.areEqual(this.value, that.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
