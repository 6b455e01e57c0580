package app.core;

import java.math.RoundingMode;

/**
 * Adjusts and offsets sample timestamps.
 */
public final class TimestampAdjuster {

    /** Marks a timestamp that is not set. */
    private static final long TIMESTAMP_UNSET = -9223372036854775807L;

    /** First sample timestamp that keeps the offset at zero. */
    private static final long DO_NOT_OVERRIDE = Long.MAX_VALUE;

    /**
     * Holds a real timestamp, TIMESTAMP_UNSET, DO_NOT_OVERRIDE, or DO_NOT_OVERRIDE - 1, which
     * makes adjustSampleTimestamp read the first timestamp from threadLocalObject.
     */
    public long firstSampleTimestampUs;

    /** Offset to be added to samples. */
    public long timestampOffsetUs;
    public long lastSampleTimestampUs;

    public final ThreadLocal<Object> threadLocalObject = new ThreadLocal<>();

    /**
     * @param firstSampleTimestampUs The first sample timestamp in microseconds,
     *     {@link #TIMESTAMP_UNSET}
     *     or {@link #DO_NOT_OVERRIDE} if no offset should be applied.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /**
     * Returns the first sample timestamp, or {@link #TIMESTAMP_UNSET} if it is not a fixed value.
     */
    public synchronized long getFirstSampleTimestampUs() {
        // Both sentinel modes report TIMESTAMP_UNSET, because neither one fixes the first
        // timestamp at construction.
        return firstSampleTimestampUs == DO_NOT_OVERRIDE
                || firstSampleTimestampUs == DO_NOT_OVERRIDE - 1 ? TIMESTAMP_UNSET
                : firstSampleTimestampUs;
    }

    /**
     * Resets the instance with a new first sample timestamp, so that the offset is computed again
     * from the next adjusted timestamp.
     *
     * @param firstSampleTimestampUs The first sample timestamp in microseconds,
     *     {@link #TIMESTAMP_UNSET} or {@link #DO_NOT_OVERRIDE} if no offset should be applied.
     */
    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        // DO_NOT_OVERRIDE pins the offset at zero. Any other value leaves it unset, so the next
        // adjusted timestamp computes it.
        this.timestampOffsetUs =
                (firstSampleTimestampUs == DO_NOT_OVERRIDE) ? 0 : TIMESTAMP_UNSET;
        this.lastSampleTimestampUs = TIMESTAMP_UNSET;
    }

    /**
     * Offsets a timestamp, fixing the offset on the first call so that the first timestamp
     * maps to {@link #firstSampleTimestampUs}.
     *
     * @param timestampUs the timestamp to be adjusted
     * @return the adjusted timestamp, in microseconds
     */
    public long adjustSampleTimestamp(long timestampUs) {
        synchronized (this) {
            // An unset input passes through without fixing the offset or updating
            // lastSampleTimestampUs.
            if (timestampUs == TIMESTAMP_UNSET) {
                return TIMESTAMP_UNSET;
            } else {
                synchronized (this) {
                    if (timestampOffsetUs == TIMESTAMP_UNSET) {
                        long firstSampleTimestampUs;
                        // In this mode the calling thread must have stored a Long in
                        // threadLocalObject, or unboxing null throws NullPointerException.
                        if (this.firstSampleTimestampUs == 9223372036854775806L) {
                            // The first timestamp is supplied per thread in this mode.
                            firstSampleTimestampUs = (Long) threadLocalObject.get();
                        } else {
                            firstSampleTimestampUs = this.firstSampleTimestampUs;
                        }
                        // For example, a first timestamp of 1000000 and an input of 5000000 give
                        // an offset of -4000000, and later samples keep their spacing.
                        timestampOffsetUs = firstSampleTimestampUs - timestampUs;
                        // Wakes any thread waiting on this instance for the offset to be set.
                        notifyAll();
                    }
                    // Stores the raw input before the offset is added; the unwrap methods scale it
                    // back to 90 kHz ticks.
                    lastSampleTimestampUs = timestampUs;
                    return timestampOffsetUs + timestampUs;
                }
            }
        }
    }

    /**
     * Adjusts a 90 kHz timestamp that wraps every 2^33 ticks, choosing the wrap cycle that lies
     * closest to the last adjusted timestamp.
     *
     * @param timestamp The 90 kHz timestamp to adjust.
     * @return The adjusted timestamp in microseconds.
     */
    public synchronized long unwrapTimestampUp(long timestamp) {
        if (timestamp == TIMESTAMP_UNSET) {
            return TIMESTAMP_UNSET;
        }
        long timestampUs = this.lastSampleTimestampUs;
        if (timestampUs != TIMESTAMP_UNSET) {
            long previousTimestamp = androidx.media3.common.util.Util.scaleLargeValue(timestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding half a cycle (2^32) rounds to the nearest cycle. For a previous value of 2^33
            // + 10 the count is 1, so the candidates are timestamp and timestamp + 2^33.
            long cycleCount = (previousTimestamp + 0x100000000L) / 0x200000000L;
            long candidate1 = timestamp + (cycleCount - 1) * 0x200000000L;
            long candidate2 = timestamp + cycleCount * 0x200000000L;
            // On a tie, candidate2 (the later cycle) wins.
            timestamp = Math.abs(candidate1 - previousTimestamp) < Math.abs(candidate2 - previousTimestamp)
                    ? candidate1 : candidate2;
        }
        return adjustSampleTimestamp(androidx.media3.common.util.Util.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    /**
     * Adjusts a 90 kHz timestamp that wraps every 2^33 ticks, choosing the earliest wrap cycle
     * that is not before the last adjusted timestamp.
     *
     * @param timestamp The 90 kHz timestamp to adjust.
     * @return The adjusted timestamp in microseconds.
     */
    public synchronized long unwrapTimestampDown(long timestamp) {
        if (timestamp == TIMESTAMP_UNSET) {
            return TIMESTAMP_UNSET;
        }
        long timestampUs = this.lastSampleTimestampUs;
        if (timestampUs != TIMESTAMP_UNSET) {
            long previousTimestamp = androidx.media3.common.util.Util.scaleLargeValue(timestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Floors to the previous value's cycle; candidate2 covers an input that falls earlier
            // within that cycle.
            long cycleCount = previousTimestamp / 0x200000000L;
            long candidate1 = timestamp + cycleCount * 0x200000000L;
            long candidate2 = timestamp + (cycleCount + 1) * 0x200000000L;
            // For a previous value of 2^33 + 100 and an input of 50, candidate1 (2^33 + 50) is too
            // early, so 2^34 + 50 is used.
            timestamp = candidate1 >= previousTimestamp ? candidate1 : candidate2;
        }
        return adjustSampleTimestamp(androidx.media3.common.util.Util.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }
}
