/*
 * Wraps a media player assembled through a builder and exposes playback queries and control. The
 * constructor picks a config object by player type, wires it, a track selector and a load control
 * into the builder, then registers itself and a stats collector as listeners. loadMediaSource
 * takes a source from the first matching handler or falls back to a progressive one, stores it for
 * reapplyMediaSource, and starts playback. The getters query the player on demand and return
 * neutral values when it is null. setRendererEnabled and updateTrackChanges adjust track-selection
 * state.
 */
package app.core;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.media3.common.PlaybackException;

import com.spotify.betamax.player.VideoSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerController implements PlayerListener {
    /**
     * Passed to the renderers factory and iterated by loadMediaSource.
     */
    public final List mediaItems;
    /**
     * When false, updateTrackChanges does nothing.
     */
    public final boolean shouldResetTracks;
    /**
     * Config chosen by player type in the constructor. It is given to the builder as its bandwidth
     * supplier and cast to PlaybackTracker2 in setAnalyticsListener, so it must be of that type
     * whenever that method runs.
     */
    public final Object audioHolder;
    public final PreferenceTrackSelector trackSelector;
    public final ObservableSource2 sourceFactoryHolder;
    public final PlaybackStatsCollector sessionHolder;
    /**
     * Created empty here; updateTrackChanges walks it and flags entries for a forced switch.
     */
    public final ArrayList pendingTracks;
    /**
     * Each method here that uses the player checks it for null first.
     */
    public ToggleListener player;
    public VideoSurfaceView surfaceView;
    /**
     * Last source built by loadMediaSource; reapplyMediaSource reloads it.
     */
    public BaseMediaSource mediaSource;
    public TrackSnapshot previousTracks;
    /**
     * Compared with previousTracks in updateTrackChanges to decide which snapshot pending
     * selections record.
     */
    public TrackSnapshot currentTracks;
    /**
     * Changed only through setAnalyticsListener in this class; loadMediaSource hands it to each
     * new source.
     */
    public PlaybackController2 analyticsListener;

    public PlayerController(Context context, HttpClient httpClient, SubtitleDecoderFactory subtitleDecoderFactory,
            ArrayList extractorFactories, boolean shouldPlayVideo, PlayerOptions mediaItem,
            boolean preserveMediaSource, List mediaItems, PlayerType playerType,
            boolean shouldReapplySource, boolean shouldResetTracks, boolean useExoplayerOverride) {
        Dispatcher3 srtConfig = Dispatcher3.INSTANCE;
        this.mediaItems = mediaItems;
        this.shouldResetTracks = shouldResetTracks;
        // Ordinals 0 and 2 take the image config and 3 takes the player config. Ordinal 1 takes
        // the player config only when the options' mode is an EmptyHolder9. Any other ordinal
        // throws.
        this.audioHolder = switch (playerType.ordinal()) {
            case 0 -> AppHelpers2.createImageConfig(context);
            case 1 -> mediaItem.mode instanceof EmptyHolder9
                    ? AppHelpers2.createPlayerConfig(context)
                    : AppHelpers2.createImageConfig(context);
            case 2 -> AppHelpers2.createImageConfig(context);
            case 3 -> AppHelpers2.createPlayerConfig(context);
            default -> throw new NoWhenBranchMatchedException();
        };
        // Load control built from the same options; it becomes the builder's load-control supplier
        // below.
        ConfiguredLoadControl preferenceParams = new ConfiguredLoadControl(mediaItem);
        // Its handler list and HTTP client are what loadMediaSource uses to build sources.
        this.sourceFactoryHolder = new ObservableSource2(
                httpClient, subtitleDecoderFactory, extractorFactories, 1);
        // Registered on the player's analytics collector below; getBufferedPosition reads its
        // per-session trackers.
        this.sessionHolder = new PlaybackStatsCollector();
        this.pendingTracks = new ArrayList();

        // Renderers factory
        RenderersFactoryBase renderersFactory = new Connection2(context, mediaItems, shouldReapplySource);
        renderersFactory.extensionMode = 1;

        // Track selection factory and selector
        AdaptiveSelectionFactory trackSelectionParams = new AdaptiveSelectionFactory(new BuiltinTypes(21),
                new MethodReference(2, this, PlayerController.class, "canSelectFormat",
                        "canSelectFormat(Landroidx/media3/common/Format;Ljava/util/List;)Z", 0, 1),
                shouldPlayVideo, new ListMembershipListener(this, 0),
                new ListMembershipListener(this, 1), useExoplayerOverride);
        // Both ListMembershipListeners capture this controller and differ only by the 0 or 1 they
        // are given.
        this.trackSelector = new PreferenceTrackSelector(context, trackSelectionParams);

        // Build the player instance with all components
        PlayerBuilder playerBuilder = new PlayerBuilder(context, renderersFactory);
        // Every setter is guarded by checkState(!built). All three suppliers must be attached
        // before built is set at the end, and any configuration after that fails the check.
        Checks.checkState(!playerBuilder.built);
        ValueSupplier audioProp = new ValueSupplier(3);
        audioProp.value = this.audioHolder;
        playerBuilder.bandwidthSupplier = audioProp;
        Checks.checkState(!playerBuilder.built);
        ValueSupplier trackProp = new ValueSupplier(4);
        trackProp.value = trackSelector;
        playerBuilder.trackSelectorSupplier = trackProp;
        Checks.checkState(!playerBuilder.built);
        ValueSupplier sourceProp = new ValueSupplier(1);
        sourceProp.value = preferenceParams;
        playerBuilder.loadControlSupplier = sourceProp;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.built = true;

        // The player is created from the finished builder, and this controller is added as a
        // listener before the player is stored in the field.
        ToggleListener exoPlayer = new ToggleListener(playerBuilder);
        exoPlayer.listeners.add(this);
        PlayerAnalyticsListener analyticsBase = exoPlayer.analyticsCollector;
        // The getClass() call only throws NullPointerException if the collector is null.
        analyticsBase.getClass();
        analyticsBase.listeners.add(this.sessionHolder);
        this.player = exoPlayer;
    }

    /**
     * Every PlayerListener callback in this class has an empty body; the getters query the player
     * directly instead of caching data from callbacks.
     */
    @Override
    public final void onDeviceVolumeChanged(int trackType, boolean isAudio) {
    }

    @Override
    public final void onCues(List list) {
    }

    /**
     * Returns -1 while an ad plays or when the duration equals the unset-time sentinel. A missing
     * player yields that sentinel too, so it also gives -1. Example: 300000 reported with no ad
     * returns 300000.
     */
    public final long getDurationMs() {
        ToggleListener exo = this.player;
        long dur = exo != null ? exo.getDuration() : -9223372036854775807L;
        return (isPlayingAd() || dur == -9223372036854775807L) ? -1L : dur;
    }

    /**
     * With no player this returns 0. During an ad with a non-empty timeline, the current period's
     * offset within its window, converted from microseconds to milliseconds, is subtracted from
     * the position; with an empty timeline the raw position is returned.
     */
    public final long getPositionMs() {
        ToggleListener exo = this.player;
        long pos = exo != null ? exo.getCurrentPosition() : 0L;
        if (exo == null) return pos;
        if (isPlayingAd()) {
            PlaybackTimeline tl = exo.getCurrentTimeline();
            if (!tl.isEmpty()) {
                PlaybackPeriod period = new PlaybackPeriod();
                tl.getPeriod(exo.getCurrentPeriodIndex(), period, false);
                return pos - Defaults3.usToMs(period.positionInWindowUs);
            }
        } else if (getDurationMs() > 0 && pos > getDurationMs()) {
            pos = Math.min(pos, getDurationMs());
        }
        return pos;
    }

    /**
     * Reads the current session id under the session manager's lock, then looks up that session's
     * tracker outside the lock. Returns element 3 of the built stats' bucket counts, or 0 when
     * there is no session, tracker or stats.
     */
    public final EpochValue getBufferedPosition() {
        String key = null;
        synchronized (this.sessionHolder.sessionManager) {
            key = this.sessionHolder.sessionManager.currentSessionId;
        }
        SessionStatsTracker sessionTracker = (key == null)
                ? null
                : (SessionStatsTracker) this.sessionHolder.trackers.get(key);
        SessionStats stats = sessionTracker != null ? sessionTracker.build(false) : null;
        if (stats != null) {
            long bufferMs = stats.bucketCounts[3];
            return new EpochValue(bufferMs);
        }
        return new EpochValue(0L);
    }

    /**
     * Each value from Strings2.intEnumValues(4) must be 1 to 4 and maps to itself; the first one
     * equal to the player's state is returned. A missing player counts as state 1, and a state
     * with no match also returns 1. Example: player state 3 returns 3.
     */
    public final int getPlaybackState() {
        ToggleListener exo = this.player;
        int exoState = exo != null ? exo.getPlaybackState() : 1;
        int[] apiStates = Strings2.intEnumValues(4);
        int state = 0;
        for (int s : apiStates) {
            int exoValue = switch (s) {
                case 1 -> 1;
                case 2 -> 2;
                case 3 -> 3;
                case 4 -> 4;
                default -> throw null;
            };
            if (exoValue == exoState) {
                state = s;
                break;
            }
        }
        return state == 0 ? 1 : state;
    }

    public final boolean isPlaying() {
        ToggleListener exo = this.player;
        return exo != null ? exo.isPlaying() : false;
    }

    public final boolean isPlayingAd() {
        PlayerBase p = this.player;
        return p != null ? p.isPlayingAd() : false;
    }

    /**
     * Builds one source for the request, replaces whatever the player had queued with it, sets
     * playWhenReady and then prepares. verifyThread is called before each change to the player.
     */
    public final void loadMediaSource(PlaybackRequest preferences, PlaybackCallback callback) {
        Iterable callbacks = (Iterable) this.mediaItems;
        ArrayList filtered = new ArrayList<>();
        // Nothing is collected into the filtered list
        for (Object o : callbacks) {
        }
        Iterator it = filtered.iterator();
        boolean hasNext = it.hasNext();
        MediaDescriptor params = preferences.descriptor;
        if (hasNext) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            String trackUri = (String) params.extras.get("endvideo_track_uri");
            if (trackUri != null) StringSearch.containsText(trackUri, "track", false);
            throw null;
        }
        PlaybackController2 listener = this.analyticsListener;
        ObservableSource2 factory = this.sourceFactoryHolder;
        factory.getClass();
        // Handlers are tried in list order. The first whose canHandle accepts the request builds
        // the source, receiving the analytics listener for both listener parameters. If none
        // accepts, the exit branch builds a progressive source.
        Iterator it2 = ((ArrayList) factory.handlers).iterator();
        BaseMediaSource innerSource;
        while (true) {
            if (!it2.hasNext()) {
                // No handler matched: build a progressive source from the descriptor's URI
                if (!StringCompare.equalsText("podcastvideos-videopreview", "watch-feed", false)) {
                    StringCompare.equalsText("podcastvideos-videopreview", "audio-browse", false);
                }
                // The data source captures the HTTP client and the current analytics listener, so
                // a listener set later does not reach this source.
                SessionProvider source = AudioUtils.createDataSourceFactory(
                        (HttpClient) factory.httpClient, listener);
                ProgressiveSourceFactory builder = new ProgressiveSourceFactory(source);
                // 1048576 bytes, that is 1024 * 1024, between loading checks.
                builder.loadingCheckIntervalBytes = 1048576;
                ClippingBuilder clipping = new ClippingBuilder();
                FrozenList emptyList = FrozenLists.EMPTY;
                EmptyValues emptyValues = EmptyValues.EMPTY;
                List streamKeys = Collections.EMPTY_LIST;
                EmptyValues subtitles = EmptyValues.EMPTY;
                LiveConfigBuilder live = new LiveConfigBuilder();
                RequestInfo requestInfo = RequestInfo.EMPTY;
                // The item gets an empty id and a local config built from the descriptor's URI,
                // with no stream keys or subtitles.
                Uri uri = Uri.parse(params.uri);
                LocalConfig local = uri != null
                        ? new LocalConfig(uri, null, null, streamKeys, subtitles, -9223372036854775807L)
                        : null;
                ProgressiveSource progressiveSource = builder.createMediaSource(new MediaItem("",
                        new ClippingProperties(clipping), local, new LiveConfig(live), MediaInfo.EMPTY,
                        requestInfo));
                // The progressive source is wrapped together with the handler holder and the
                // original request.
                innerSource = new WrappedMediaSource(progressiveSource, factory, preferences);
                break;
            }
            MediaSourceProvider item = (MediaSourceProvider) it2.next();
            if (item.canHandle(preferences)) {
                innerSource = item.createSource(preferences, listener, listener);
                break;
            }
        }

        // Stored before the player is touched, so reapplyMediaSource can reload it later even if
        // no player exists now.
        this.mediaSource = innerSource;
        ToggleListener exo = this.player;
        if (exo != null) {
            exo.verifyThread();
            List innerList = Collections.singletonList(innerSource);
            exo.verifyThread();
            exo.setMediaSources(innerList, -1, -9223372036854775807L, true);
        }
        if (exo != null) exo.setPlayWhenReady(true);
        if (exo != null) exo.prepare();
    }

    @Override
    public final void onEvents(PlayerEvents event) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onTracksChanged(PlayerTracks nullableTracks) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioProfile audioAttributes) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTimelineChanged(MediaInfo nullableTracks) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
    }

    @Override
    public final void onSeekBackIncrementChanged(int seekBackIncrementMs) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    }

    @Override
    public final void onMetadata(MetadataBundle metadata) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(DescriptorSetHolder parameters) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException nullableTracks) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int playWhenReadyReason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    /**
     * Resets the player to the last stored source and prepares it again without changing
     * playWhenReady. It does nothing before the first loadMediaSource or when there is no player.
     */
    public final void reapplyMediaSource() {
        BaseMediaSource s = this.mediaSource;
        if (s != null) {
            ToggleListener exo = this.player;
            if (exo != null) {
                exo.verifyThread();
                exo.verifyThread();
                List singletonList = Collections.singletonList(s);
                exo.verifyThread();
                exo.setMediaSources(singletonList, -1, -9223372036854775807L, true);
                exo.prepare();
            }
        }
    }

    /**
     * A non-null listener is added to audioHolder and the player after removing an earlier one.
     * Null removes the stored listener from both. Only sources created after this call receive the
     * new listener in loadMediaSource.
     */
    public final void setAnalyticsListener(PlaybackController2 listener) {
        if (listener != null) {
            if (this.analyticsListener != null) {
                ((PlaybackTracker2) this.audioHolder).removeListener(this.analyticsListener);
                if (this.player != null) this.player.removeListener(this.analyticsListener);
            }
            ((PlaybackTracker2) this.audioHolder).addListener(new Handler(Looper.getMainLooper()), listener);
            ToggleListener exo = this.player;
            if (exo != null) {
                // Added directly to the player's listener list, the same way the constructor
                // registers this controller.
                exo.listeners.add(listener);
            }
        } else {
            ((PlaybackTracker2) this.audioHolder).removeListener(this.analyticsListener);
            ToggleListener exo = this.player;
            if (exo != null) {
                exo.removeListener(this.analyticsListener);
            }
        }
        // Assigned last so the removal branches above still see the previous listener.
        this.analyticsListener = listener;
    }

    /**
     * When the boolean is true, each renderer whose track type equals rendererType is marked
     * disabled in the selector parameters; when it is false, that mark is cleared. Renderers
     * already in the wanted state are left alone, and the parameters are rebuilt and applied once
     * after the loop. Example: with renderer types [1, 2, 2], rendererType 2 and true, indices 1
     * and 2 become disabled.
     */
    public final void setRendererEnabled(int rendererType, boolean isAudio) {
        ToggleListener exo = this.player;
        if (exo == null) return;
        PreferenceTrackSelector selector = this.trackSelector;
        TrackSelectionBuilder builder = selector.buildParametersBuilder();
        exo.verifyThread();
        SessionImpl[] renderers = exo.renderers;
        int rendererCount = renderers.length;
        for (int i = 0; i < rendererCount; i++) {
            exo.verifyThread();
            if (renderers[i].trackType == rendererType) {
                SparseBooleanArray disabled = builder.disabledRenderers;
                if (disabled.get(i) != isAudio) {
                    if (isAudio) {
                        disabled.put(i, true);
                    } else {
                        disabled.delete(i);
                    }
                }
            }
        }
        selector.setParametersInternal(new SelectorParameters(builder));
    }

    /**
     * Acts only when shouldResetTracks is set. If the current and previous snapshots are equal,
     * each pending selection whose last selection differs from the current one is flagged
     * forceSwitch and switchPending, and all of them then record the current snapshot. Otherwise
     * each one with a non-null last selection is flagged, and all are reset to null. Example: a
     * selection holding snapshot A, with current and previous both B, is flagged and then holds B.
     */
    public final void updateTrackChanges() {
        if (this.shouldResetTracks) {
            if (Intrinsics.areEqual(this.currentTracks, this.previousTracks)) {
                Iterator<ManagedTrackSelection> it = this.pendingTracks.iterator();
                while (it.hasNext()) {
                    ManagedTrackSelection next = it.next();
                    TrackSnapshot p = this.currentTracks;
                    if (!Intrinsics.areEqual(next.lastSelection, p)) {
                        next.forceSwitch = true;
                        next.switchPending = true;
                    }
                    next.lastSelection = p;
                }
                return;
            }
            Iterator<ManagedTrackSelection> it2 = this.pendingTracks.iterator();
            while (it2.hasNext()) {
                ManagedTrackSelection next2 = it2.next();
                if (!Intrinsics.areEqual(next2.lastSelection, null)) {
                    next2.forceSwitch = true;
                    next2.switchPending = true;
                }
                next2.lastSelection = null;
            }
        }
    }
}
