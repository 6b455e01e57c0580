/*
 * Key whose equality and hash depend only on index; two IndexKeys with index 3 are equal and both
 * hash to BitUtils.hashInt(3).
 */
package app.core;

public final class IndexKey extends KeyBase {
   public final int index;

   public IndexKey(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexKey) {
            IndexKey key = (IndexKey)other;
            if (this.index == key.index) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return BitUtils.hashInt(this.index);
   }
}
