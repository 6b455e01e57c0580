/*
 * Pairs a StateKey with a key string. Two entries are equal when their types are the same instance
 * and their keys are equal, where null equals null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedEntry2 extends ViewModelBase {
   public final StateKey type;
   public final String key;

   public KeyedEntry2(StateKey type, String key) {
      this.type = type;
      this.key = key;
   }

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof KeyedEntry2)) {
            return false;
         }

         KeyedEntry2 keyedEntry2 = (KeyedEntry2)object;
         // Types are compared by reference, not with equals.
         if (this.type != keyedEntry2.type) {
            return false;
         }

         String str = this.key;
         String str2 = keyedEntry2.key;
         if (!Intrinsics.areEqual(str, str2)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Hash is 31 times the type's hash plus the key's hash, with 0 for a null key; a null type
      // throws NullPointerException here.
      int i = this.type.hashCode() * 31;
      String str = this.key;
      int i2 = str == null ? 0 : str.hashCode();
      return i + i2;
   }
}
