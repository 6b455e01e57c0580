/*
 * An immutable holder for a duration, an offset and a reversed flag, all set once in the
 * constructor.
 */
package app.core;

public final class TimeSpan {
    public final long duration;
    public final long offset;
    public final boolean reversed;

    public TimeSpan(long duration, long offset, boolean reversed) {
        this.duration = duration;
        this.offset = offset;
        this.reversed = reversed;
    }
}
