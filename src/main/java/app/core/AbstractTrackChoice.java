/*
 * Holds a fixed, non-empty selection of tracks from one track group. The constructor copies the
 * chosen formats, sorts them with a format ordering, and maps each sorted format back to its
 * position in the group by identity, giving parallel arrays `formats` and `trackIndices`.
 * Accessors read those arrays. `getSelectedFormat` and `getSelectedFormatIndex` go through the
 * subclass's `getSelectedIndex`. Equality and hashing use the group and the sorted index array,
 * and most lifecycle callbacks do nothing.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractTrackChoice implements TrackChoice {
    public final TrackSet trackGroup;
    public final int trackCount;
    public final Format2[] formats;
    public final int[] trackIndices;
    /**
     * One slot per selected track, in the same sorted order as `formats`, all zero after
     * construction.
     */
    public final long[] blacklistTimes;

    // Lazily initialized hashcode.
    public int cachedHashCode;

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
    }

    public AbstractTrackChoice(TrackSet group, int[] tracks) {
        // An empty `tracks` array makes `checkState` throw IllegalStateException before any field
        // is set.
        Assertions.checkState(tracks.length > 0);
        trackGroup = group;
        trackCount = tracks.length;
        formats = new Format2[trackCount];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = group.formats[tracks[i]];
        }
        // After sorting, position i is the track's priority. `trackIndices` is built from this
        // sorted order, not from the order of `tracks`.
        Arrays.sort(formats, Comparators.FORMAT_ORDER);
        trackIndices = new int[trackCount];
        for (int i = 0; i < trackCount; i++) {
            // Position of the format in the group, matched by identity.
            int index = -1;
            // The lookup uses `==` because the formats were taken from this same group array.
            // Every entry is found, and a duplicate in `tracks` maps to the same group position
            // twice.
            for (int j = 0; j < group.formats.length; j++) {
                if (formats[i] == group.formats[j]) {
                    index = j;
                    break;
                }
            }
            trackIndices[i] = index;
        }
        blacklistTimes = new long[trackCount];
    }

    @Override
    public final void setPlaybackEnabled(boolean playbackEnabled) {

    }

    @Override
    public final TrackSet getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final int length() {
        return trackIndices.length;
    }

    @Override
    public final Format2 getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int getFormatIndex(int index) {
        return trackIndices[index];
    }

    @Override
    public final int getTrackPriority(int i) {
        // Linear search from a group index back to its sorted position, or -1 if that group track
        // is not selected. Example: if `trackIndices` is {0, 2}, then `getTrackPriority(2)`
        // returns 1 and `getTrackPriority(1)` returns -1.
        for (int j = 0; j < trackCount; j++) {
            if (trackIndices[j] == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public final Format2 getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    @Override
    public final int getSelectedFormatIndex() {
        return trackIndices[getSelectedIndex()];
    }

    @Override
    public final int hashCode() {
        if (cachedHashCode == 0) {
            // Mixes the group's identity hash with the content hash of the sorted indices. The
            // result is computed once and kept.
            cachedHashCode = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(trackIndices);
        }
        return cachedHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact same runtime class means instances of two different subclasses never
        // compare equal, even with the same group and tracks.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractTrackChoice other = (AbstractTrackChoice) obj;
        return trackGroup.equals(other.trackGroup) && Arrays.equals(trackIndices, other.trackIndices);
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public final void onDiscontinuity() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public int evaluateChunks(long j, List list) {
        // Returning the full list size keeps every queued chunk.
        return list.size();
    }

    @Override
    public boolean isBlacklisted(long j, MediaSegment chunk, List list) {
        return false;
    }
}
