/*
 * Tracks a Range together with an upper bound and start and end times.
 */
package app.core;

import android.util.Range;

public final class RangeTracker {
    public long endTime;
    public Range range;
    public long startTime;
    public double upperBound;

    public final void resetToUpper() {
        // range must be set and hold a Double upper value, or this throws. Both times are reset to
        // the same fixed sentinel.
        this.upperBound = (Double) this.range.getUpper();
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
    }
}
