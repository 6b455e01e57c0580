/*
 * A seek map that always reports seekable and maps each requested time to a position. The time is
 * first passed through the stored transform, then handed to SeekInterpolator with 0 and the four
 * stored range values. The resulting single point serves as the whole answer.
 */
package app.core;

public final class LinearSeekMap implements PositionSeekMap {
    public final LongTransform transform;
    public final long durationUs;
    public final long rangeStart;
    public final long rangeEnd;
    public final long offsetStart;
    public final long offsetEnd;

    public LinearSeekMap(LongTransform longTransform, long durationUs, long rangeStart, long rangeEnd, long offsetStart, long offsetEnd) {
        this.transform = longTransform;
        this.durationUs = durationUs;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    @Override
    public final long getDurationUs() {
        // Returns the duration fixed at construction; nothing here recomputes it.
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Always seekable, whatever the duration or ranges.
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        LongTransform seekTarget = this.transform;
        // The transformed time, 0 and the two stored start and end pairs go to SeekInterpolator,
        // which returns the position paired with the original time.
        long position = SeekInterpolator.interpolate(seekTarget.apply3(timeUs), 0L, this.rangeStart, this.rangeEnd, this.offsetStart, this.offsetEnd);
        // the same point serves as both the lower and the upper bound
        SeekTarget point = new SeekTarget(timeUs, position);
        return new SeekPointPair(point, point);
    }
}
