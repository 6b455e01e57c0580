/*
 * A LongValue whose getValue returns the long fixed at construction.
 */
package app.core;

public final class FixedDuration implements LongValue {
    public final long value;

    public FixedDuration(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
