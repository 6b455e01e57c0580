/*
 * Immutable snapshot of a TimingState's start, floor value and end, compared by value.
 */
package app.core;

import java.util.Objects;

public final class SnapshotState {
    public final long startTime;
    public final float ratio;
    public final long endTime;

    public SnapshotState(TimingState timingState) {
        this.startTime = timingState.startUs;
        this.ratio = timingState.floorValue;
        this.endTime = timingState.endUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotState)) {
            return false;
        }
        SnapshotState cookie = (SnapshotState) obj;
        // ratio is compared with ==, so distinct snapshots holding a NaN ratio are never equal.
        return this.startTime == cookie.startTime && this.ratio == cookie.ratio && this.endTime == cookie.endTime;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(new Object[]{Long.valueOf(this.startTime), Float.valueOf(this.ratio), Long.valueOf(this.endTime)});
    }
}
