package app.core;

/** Two values of one kind, which says what they are (as its callers build it). */
public final class DelegatingHandler2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DelegatingHandler2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
