/*
 * Pairs an int index with a PrefetchCallback value in one immutable holder.
 */
package app.core;

public final class IndexedValue {
    public final int index;
    public final PrefetchCallback value;

    public IndexedValue(int index, PrefetchCallback value) {
        this.index = index;
        this.value = value;
    }
}
