/*
 * Wraps a SparseBooleanArray and delegates equality and hashing to it.
 */
package app.core;

import android.util.SparseBooleanArray;

public final class BooleanIndexSet {
   public final SparseBooleanArray selection;

   public BooleanIndexSet(SparseBooleanArray selection) {
      this.selection = selection;
   }

   public final int getKeyAt(int index) {
      SparseBooleanArray array = this.selection;
      // Rejects an index outside 0 to size minus 1 with IndexOutOfBoundsException before reading
      // the key at that position.
      java.util.Objects.checkIndex(index, array.size());
      return array.keyAt(index);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof BooleanIndexSet)) {
            equal = false;
         } else if(!this.selection.equals(((BooleanIndexSet)other).selection)) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.selection.hashCode();
   }
}
