/*
 * Immutable pair of a count and an enabled flag; NONE has count zero and is disabled.
 */
package app.core;

public final class CountFlag {
    public static final CountFlag NONE;
    public final boolean enabled;
    public final int count;

    static {
        NONE = new CountFlag(0, false);
    }

    /**
     * Takes count before enabled, the reverse of the field order.
     */
    public CountFlag(int count, boolean enabled) {
        super();
        this.enabled = enabled;
        this.count = count;
    }
}
