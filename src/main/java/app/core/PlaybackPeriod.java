/*
 * Contract for one media period of playback. It is prepared asynchronously through a callback,
 * exposes track groups, and accepts track selections that create or keep sample streams. It also
 * supports seeking, discarding buffer and reading discontinuities, with positions in microseconds.
 */
package app.core;

public interface PlaybackPeriod extends PlaybackPositionSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings);

    TrackGroupList getTrackGroups();

    void discardBuffer(long positionUs);

    void prepare(PreparationCallback callback, long positionUs);

    void maybeThrowPrepareError();

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long selectTracks(TrackSelectionChoice[] selections, boolean[] mayRetainStreamFlags, MediaSampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
