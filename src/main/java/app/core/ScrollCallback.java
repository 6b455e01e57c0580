/*
 * Base class for RecyclerView scroll callbacks: subclasses must implement onScrolled, while
 * onScrollState does nothing unless overridden.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback {
    public abstract void onScrolled(RecyclerView recyclerView, int i, int i2);

    public void onScrollState(RecyclerView recyclerView, int i) {
    }
}
