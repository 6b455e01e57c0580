/*
 * Callback interface for playback-related events such as buffering, seeking, chapter and cue
 * changes, track loading, rate, volume and surface attachment. Each method returns void, so an
 * implementation can only react. Every callback except onEpisodeChange carries at least one long
 * value whose meaning the signatures don't spell out.
 */
package app.core;

import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.betamax.player.exception.BetamaxPlaybackException;

public interface PlaybackListener {
    void onAudioFocusChange(boolean flag, boolean secondFlag, float value, long time);

    void onBookmarkChange(long first, long second, boolean flag);

    void onBufferEnd(long time);

    void onBufferStart(long time);

    void onBufferUpdate(long first, long second, boolean flag);

    void onChapterChange(long first, long second);

    void onCueChange(Cue cue, long time);

    /**
     * The only callback with no long argument.
     */
    void onEpisodeChange(EpisodeInfo episode, EpisodeContext context);

    /**
     * Takes the general exception type. onPlaybackError takes a separate playback exception type,
     * so an implementation may need to handle both.
     */
    void onError(BetamaxException exception, long first, long second);

    void onLoopChange(long first, long second, boolean flag);

    void onMetadataChange(long first, long second);

    void onPlaybackEnded(long first, long second);

    void onPlaybackError(BetamaxPlaybackException exception, long first, long second);

    void onPositionUpdate(long first, long second, long third);

    void onPrepared(long time);

    void onQualityChange(long first, long second);

    void onRateChange(int value, long time);

    void onResume(long time);

    void onSeekFinished(long first, long second);

    void onSeekStarted(long first, long second);

    void onSkip(long first, long second);

    void onSourceChanged(MediaSource source, long first, long second);

    void onSpeedChange(float value, long first, long second);

    void onStall(long first, long second, boolean flag);

    void onStreamSelected(long first, long second, StreamInfo stream);

    void onSubtitleChange(SubtitleTrack subtitle, long first, long second);

    void onSurfaceAttached(VideoSurfaceView surfaceView, long first, long second);

    void onTrackLoaded(LoadedTrack track, int value, long first, long second);

    void onVolumeChange(float value, long time);
}
