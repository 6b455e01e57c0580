/*
 * Player event listener whose kind picks the target and the callbacks it reacts to. With kind 0
 * the target is a PlayerController2, which responds to playback-state, playing-state and error
 * events by updating its playback state and player. With any other kind the target is a
 * VideoSurfaceView, and only the first-frame callback runs code. All remaining callbacks have
 * empty bodies, so those events are ignored for every kind.
 */
package app.core;

import androidx.media3.common.PlaybackException;

import com.spotify.betamax.player.VideoSurfaceView;

import java.util.List;

public final class PlayerListenerAdapter implements PlayerListener {
    /**
     * Fixed at construction and checked in each handled callback: 0 selects the PlayerController2
     * branch, and any other value the default branch.
     */
    public final int kind;
    /**
     * Cast on each use to the type the kind implies, so a mismatched target fails with
     * ClassCastException inside the callback.
     */
    public final Object target;

    public PlayerListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void skipAudioAttributes(AudioAttributesInfo attributes) {
    }

    private void skipCommands(CommandSet commands) {
    }

    private void ignoreCommands(CommandSet commands) {
    }

    private void skipLoading(boolean isLoading) {
    }

    private void ignoreLoading(boolean isLoading) {
    }

    private void skipPlaying(boolean isPlaying) {
    }

    private void skipMediaTransition(MediaEntry entry, int reason) {
    }

    private void ignoreMediaTransition(MediaEntry entry, int reason) {
    }

    private void skipMediaMetadata(MediaMetadataInfo metadata) {
    }

    private void ignoreMediaMetadata(MediaMetadataInfo metadata) {
    }

    private void skipMetadata(MetadataEntries metadata) {
    }

    private void ignoreMetadata(MetadataEntries metadata) {
    }

    private void skipDeviceVolume(int volume, boolean muted) {
    }

    private void ignoreDeviceVolume(int volume, boolean muted) {
    }

    private void skipPlaybackParams(PlaybackParams params) {
    }

    private void ignorePlaybackParams(PlaybackParams params) {
    }

    private void skipRepeatMode(int repeatMode) {
    }

    private void ignoreRepeatMode(int repeatMode) {
    }

    private void skipSuppressionReason(int reason) {
    }

    private void skipPlayerError(PlaybackException error) {
    }

    private void ignorePlayerError(PlaybackException error) {
    }

    private void ignoreSuppressionReason(int reason) {
    }

    private void skipPlayerErrorChange(PlaybackException error) {
    }

    private void skipAudioSessionId(int sessionId) {
    }

    private void skipPlayWhenReady(int reason, boolean playWhenReady) {
    }

    private void ignorePlayWhenReady(int reason, boolean playWhenReady) {
    }

    private void skipCueGroup(CueGroupInfo cueGroup) {
    }

    private void skipPositionChange(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    private void ignorePositionChange(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    private void skipFirstFrame() {
    }

    private void ignoreCueGroup(CueGroupInfo cueGroup) {
    }

    private void ignoreAudioSessionId(int sessionId) {
    }

    private void skipDiscontinuity(int reason) {
    }

    private void ignorePlaying(boolean isPlaying) {
    }

    private void skipShuffleMode(boolean enabled) {
    }

    private void ignoreShuffleMode(boolean enabled) {
    }

    private void skipSilenceSetting(boolean enabled) {
    }

    private void skipSurfaceSize(int width, int height) {
    }

    private void skipCues(List cues) {
    }

    private void ignoreSurfaceSize(int width, int height) {
    }

    private void ignoreAudioAttributes(AudioAttributesInfo attributes) {
    }

    private void ignoreDiscontinuity(int reason) {
    }

    private void skipPlaybackState(int playbackState) {
    }

    private void skipTrackSelectionParams(TrackSelectionParams params) {
    }

    private void ignoreTrackSelectionParams(TrackSelectionParams params) {
    }

    private void skipTracks(TracksInfo tracks) {
    }

    private void ignoreCues(List cues) {
    }

    private void ignoreTracks(TracksInfo tracks) {
    }

    private void skipVideoSize(VideoSizeInfo videoSize) {
    }

    private void ignoreVideoSize(VideoSizeInfo videoSize) {
    }

    /**
     * Like the other empty overrides below, cue updates are dropped whatever the kind.
     */
    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {
    }

    /**
     * Only onPlayerError acts on errors; this change callback stays empty, so an error being
     * cleared changes nothing here.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMetadata(MetadataEntries metadata) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributesInfo attributes) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Calls updatePlaybackState(false) on every change; the isPlaying value itself is not
        // read.
        switch (this.kind) {
            case 0:
                ((PlayerController2) this.target).updatePlaybackState(false);
                return;
            default:
                return;
        }
    }

    /**
     * Video size changes are ignored even for the VideoSurfaceView kind; only onRenderedFirstFrame
     * reaches that target.
     */
    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Kind 0 handles a player error by stopping the player and writing a new UI state; other
        // kinds ignore it.
        switch (this.kind) {
            case 0: {
                PlayerController2 playerController2 = (PlayerController2) this.target;
                ToggleListener toggleListener = playerController2.player;
                // The player may be null; then stopping is skipped, but the state update below
                // still runs.
                if (toggleListener != null) {
                    toggleListener.stop();
                }
                AtomicState mutableStateFlow;
                Object value;
                // Compare-and-set retry: it re-reads the state and tries again until no other
                // writer has changed it between the read and the write, so a concurrent update is
                // not lost.
                do {
                    mutableStateFlow = playerController2.stateFlow;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        PlaybackUiState.copy((PlaybackUiState) value, 0L, false, false, true, 47)));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onTrackSelectionParamsChanged(TrackSelectionParams params) {
    }

    @Override
    public final void onTracksChanged(TracksInfo tracks) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    /**
     * Play-when-ready changes are not forwarded; the controller learns of readiness only through
     * the playback-state and playing callbacks.
     */
    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPositionChanged(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.kind) {
            case 0: {
                PlayerController2 playerController2 = (PlayerController2) this.target;
                // Handled state values: 2 calls updatePlaybackState(true); 3 activates the player,
                // then refreshes with false; 4 deactivates it and refreshes with false. Any other
                // value does nothing.
                if (i == 2) {
                    playerController2.updatePlaybackState(true);
                } else if (i == 3) {
                    ToggleListener toggleListener = playerController2.player;
                    if (toggleListener != null) {
                        toggleListener.setActive(true);
                    }
                    playerController2.updatePlaybackState(false);
                } else if (i == 4) {
                    ToggleListener toggleListener2 = playerController2.player;
                    if (toggleListener2 != null) {
                        toggleListener2.setActive(false);
                        playerController2.updatePlaybackState(false);
                    }
                    playerController2.updatePlaybackState(false);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onMediaEntryTransition(MediaEntry entry, int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo metadata) {
    }

    @Override
    public final void onCueGroup(CueGroupInfo cueGroup) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onPlaybackParamsChanged(PlaybackParams params) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        switch (this.kind) {
            // Kind 0 ignores the first rendered frame; any other kind reads VideoSurfaceView.x and
            // calls getClass() on the target, with no further work.
            case 0:
                break;
            default: {
                int x = VideoSurfaceView.x;
                ((VideoSurfaceView) this.target).getClass();
                break;
            }
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }
}
