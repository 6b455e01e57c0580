package app.core;

/**
 * Immutable pair of an index and a boolean.
 */
public final class IndexedFlag {
    public final int index;
    public final boolean value;

    // The first argument is not stored.
    public IndexedFlag(int ignored, int index, boolean value) {
        this.index = index;
        this.value = value;
    }
}
