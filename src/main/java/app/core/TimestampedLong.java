/*
 * Record carrying a long timestamp; new copies keep the timestamp, and assign copies it from
 * another record of this type.
 */
package app.core;

public final class TimestampedLong extends Prototype {
    public long timestamp;

    public TimestampedLong(long j, long j2) {
        super(j);
        this.timestamp = j2;
    }

    @Override
    public final Prototype createInstance() {
        // The new record takes the current snapshot's id.
        return copyAt(androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final Prototype copyAt(long j) {
        return new TimestampedLong(j, this.timestamp);
    }

    @Override
    public final void assign(Prototype other) {
        this.timestamp = ((TimestampedLong) other).timestamp;
    }
}
