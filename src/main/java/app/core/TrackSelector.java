/*
 * Interface for choosing among the formats of one track group during playback. Implementors are
 * enabled and disabled, asked to update their selection from playback position, buffered duration
 * and the chunk queue, and queried for the selected format, its index, the reason and attached
 * data.
 */
package app.core;

import java.util.List;

public interface TrackSelector {
    void disable();

    void enable();

    int evaluateChunks(long nowMs, List queue);

    Format2 getFormat(int index);

    int getFormatIndex(int i);

    TrackGroup getTrackGroup();

    int getTrackPriority(int index);

    int getSelectedFormatIndex();

    int getSelectedTrackIndex();

    int getSelectionReason();

    Object getSelectionData();

    Format2 getSelectedFormat();

    boolean isBlacklisted(long nowMs, Chunk chunk, List queue);

    int length();

    void onDiscontinuity();

    void reset();

    void setPlaybackEnabled(boolean z);

    void setPlaybackSpeed(float playbackSpeed);

    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, List queue, TimeSource[] mediaChunkIterators);
}
