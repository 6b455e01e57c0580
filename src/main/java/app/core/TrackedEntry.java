package app.core;

/**
 * count is the only mutable field; id, enabled and value are fixed at construction.
 */
public final class TrackedEntry {
    public int count;
    public final long id;
    public final boolean enabled;
    public final Object value;

    // the third argument is accepted but not stored
    public TrackedEntry(long id, boolean enabled, long stamp, Object value) {
        this.id = id;
        this.enabled = enabled;
        this.value = value;
    }
}
