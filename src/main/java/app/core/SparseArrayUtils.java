/*
 * A static helper that empties a LongSparseArray by calling its clear method.
 */
package app.core;

import android.util.LongSparseArray;

public abstract class SparseArrayUtils {
   public static void clear(LongSparseArray array) {
      array.clear();
   }
}
