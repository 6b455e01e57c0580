/*
 * Mutable holder for a recycler view with pending, position, offset and scroll values, all
 * starting false, zero or null.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSnapshot {
   public boolean hasPending = false;
   public int position = 0;
   public int offset = 0;
   public RecyclerView recyclerView = null;
   public int scrollY = 0;
}
