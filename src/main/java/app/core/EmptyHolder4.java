/*
 * Provides one shared MutableScatterSet, created empty with capacity zero.
 */
package app.core;

import androidx.collection.MutableScatterSet;

public abstract class EmptyHolder4 {
   public static final MutableScatterSet EMPTY = new MutableScatterSet(0);
}
