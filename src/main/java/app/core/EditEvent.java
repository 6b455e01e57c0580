/*
 * Immutable event made of an index, a key and a value; two events are equal only when all three
 * fields match, and the hash mixes all three so that equal events hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EditEvent implements OpaqueToken {
   public final String key;
   public final String value;
   public final int index;

   public EditEvent(int index, String key, String value) {
      this.key = key;
      this.value = value;
      this.index = index;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof EditEvent)) {
         return false;
      }
      EditEvent editEvent = (EditEvent) obj;
      if (!Intrinsics.areEqual(this.key, editEvent.key)) {
         return false;
      }
      return Intrinsics.areEqual(this.value, editEvent.value) && this.index == editEvent.index;
   }

   public final int hashCode() {
      // The key's hash times 31 seeds MiscHelpers.hashString for the value, and the index is added
      // last.
      return MiscHelpers.hashString(this.value, this.key.hashCode() * 31, 31) + this.index;
   }
}
