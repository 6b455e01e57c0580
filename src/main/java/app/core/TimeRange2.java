/*
 * Value object holding four longs: start and end milliseconds plus first and last offsets. Each
 * field is compared with ColorLong.sameValue, and the hash combines all four.
 */
package app.core;

public final class TimeRange2 {
    public final long endMs;
    public final long firstOffset;
    public final long lastOffset;
    public final long startMs;

    /**
     * The constructor order is startMs, endMs, firstOffset, lastOffset, which differs from the
     * field declaration order.
     */
    public TimeRange2(long startMs, long endMs, long firstOffset, long lastOffset) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.firstOffset = firstOffset;
        this.lastOffset = lastOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TimeRange2)) {
            return false;
        }
        TimeRange2 timeRange2 = (TimeRange2) obj;
        if (!ColorLong.sameValue(this.startMs, timeRange2.startMs) || !ColorLong.sameValue(this.endMs, timeRange2.endMs) || !ColorLong.sameValue(this.firstOffset, timeRange2.firstOffset) || !ColorLong.sameValue(this.lastOffset, timeRange2.lastOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorLong.SEED;
        // The chained combineLong calls fold endMs and then firstOffset into startMs's hash using
        // multiplier 31, and lastOffset's hash is added at the end.
        int partial = Strings2.combineLong(Strings2.combineLong(UnsignedLong.hashLong(this.startMs) * 31, 31, this.endMs), 31, this.firstOffset);
        return UnsignedLong.hashLong(this.lastOffset) + partial;
    }
}
