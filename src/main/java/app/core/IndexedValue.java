package app.core;

/**
 * Immutable pair of a position and its PrefetchCallback; both fields are final.
 */
public final class IndexedValue {
    public final int index;
    public final PrefetchCallback value;

    public IndexedValue(int i, PrefetchCallback value) {
        this.index = i;
        this.value = value;
    }
}
