/*
 * Key made of an MP4 track plus start and end times, compared by track identity and exact times.
 */
package app.core;

import androidx.media3.extractor.mp4.Track;

public final class PositionKey {
    public final Track track;
    public final long startTime;
    public final long endTime;

    public PositionKey(Track track, long startTime, long endTime) {
        this.track = track;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionKey)) {
            return false;
        }
        PositionKey that = (PositionKey) other;
        Track thatTrack = that.track;
        // Tracks are compared by reference, not by equals, so two equal but distinct Track objects
        // give unequal keys.
        if (this.track != thatTrack) {
            return false;
        }
        if (this.startTime != that.startTime) {
            return false;
        }
        return this.endTime == that.endTime;
    }

    @Override
    public final int hashCode() {
        // track must be non-null here or this throws NullPointerException.
        int hash = this.track.hashCode() * 31;
        long start = this.startTime;
        long end = this.endTime;

        // Folds each long the way Long.hashCode does: startTime 5 gives 5, and 1L<<32 gives 1.
        int startHash = (int) (start ^ (start >>> 32));
        int endHash = (int) (end ^ (end >>> 32));

        return (hash + startHash) * 31 + endHash;
    }
}
