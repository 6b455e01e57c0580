/*
 * Collects player, media-load, bandwidth and DRM callbacks and republishes each as a numbered
 * event to a ListenerSet, paired with a LoadInfo snapshot of timing and position. Each callback
 * that sends an event picks its snapshot through currentEventTime, eventTimeForSelection,
 * eventTimeForWindow or eventTimeFor, all of which end in createEventTime. notifyListeners keeps
 * the latest snapshot per event id in a SparseArray before queuing. initialize must be called with
 * the player before any event is sent, since snapshot building null-checks the player and throws
 * while it is unset.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerAnalyticsListener implements PlayerListener, MediaLoadListener, RangeListener, DrmEventListener {
    /**
     * Used to create the analytics handler; createEventTime reads SystemClock directly and only
     * null-checks this.
     */
    public final FunctionHub clock;
    /**
     * Scratch period object filled by getPeriod in eventTimeFor, and shared with mediaPeriodQueue.
     */
    public final PlaybackPeriod windowTracker = new PlaybackPeriod();
    /**
     * Scratch window object filled by getWindow in createEventTime.
     */
    public final Window2 periodTracker = new Window2();
    /**
     * Its logger field is the period currentEventTime uses, scheduler the one
     * eventTimeForSelection uses, dataSource an ImmutableList of periods, and episodeId a map from
     * period to its timeline.
     */
    public final EpisodeCommentsEffectHandler mediaPeriodQueue = new EpisodeCommentsEffectHandler(windowTracker);
    /**
     * Latest snapshot per event id; a later event with the same id replaces the earlier entry.
     */
    public final SparseArray mediaPeriodMap = new SparseArray();
    /**
     * Replaced by initialize with a set bound to the given looper.
     */
    public ListenerSet listeners;
    public ToggleListener player;
    public LoopHandler analyticsHandler;
    /**
     * Cleared on a position discontinuity whose reason is 1.
     */
    public boolean playWhenReady;

    public PlayerAnalyticsListener(FunctionHub functionHub) {
        // Throws NullPointerException for a null clock.
        functionHub.getClass();
        this.clock = functionHub;
        String platformInfo = Defaults3.PLATFORM_INFO;
        Looper looper = Looper.myLooper();
        // Events are dispatched on the constructing thread's looper, or the main looper when that
        // thread has none.
        Looper eventLooper = looper == null ? Looper.getMainLooper() : looper;
        this.listeners = new ListenerSet(eventLooper, functionHub, Dispatch.TYPE_10);
    }

    public final LoadInfo currentEventTime() {
        return eventTimeFor((MediaPeriodId) this.mediaPeriodQueue.logger);
    }

    public final LoadInfo eventTimeForSelection() {
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = this.mediaPeriodQueue;
        return eventTimeFor((MediaPeriodId) episodeCommentsEffectHandler.scheduler);
    }

    /**
     * Event ids are plain ints: player events use 0 to 28 plus -1 for volume changes, while load,
     * bandwidth and DRM events use 1000 and up.
     */
    public final void notifyListeners(LoadInfo loadInfo, int i, ResultHandler2 listenerEvent) {
        mediaPeriodMap.put(i, loadInfo);
        listeners.queueAndFlush(i, listenerEvent);
    }

    @Override
    public final void onCues(List list) {
        notifyListeners(currentEventTime(), 27, new ProfileInstallerHelper(1));
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        notifyListeners(currentEventTime(), -1, new Pool(29));
    }

    @Override
    public final void onEvents(PlayerEvents playerEvents) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        // When the error is an ExoPlaybackException naming a media period, the snapshot is taken
        // for that period, otherwise for the current one; onPlayerError makes the same choice
        // under the same id 10 and adds the exception as payload.
        notifyListeners((!(playbackException instanceof ExoPlaybackException) || ((ExoPlaybackException) playbackException).mediaPeriodId == null) ? currentEventTime() : eventTimeFor(((ExoPlaybackException) playbackException).mediaPeriodId), 10, new ModelItem(0));
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        // Surface, video size, audio session and skip-silence events are timed with the scheduler
        // period rather than the current one.
        notifyListeners(eventTimeForSelection(), 24, new ModelItem(4));
    }

    @Override
    public final void onMetadata(MetadataEntries metadataEntries) {
        notifyListeners(currentEventTime(), 28, new BuiltinTypes(29));
    }

    @Override
    public final void onCueGroup(CueSet cueSet) {
        // Shares event id 27 with onCues.
        notifyListeners(currentEventTime(), 27, new ProfileInstallerHelper(3));
    }

    @Override
    public final void onDrmSessionAcquired(int i, MediaPeriodId mediaPeriodId, int i2) {
        // DRM and load callbacks name a window index and an optional period, so they are timed by
        // eventTimeForWindow.
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1022, new PlayerEventCallback(1));
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        notifyListeners(currentEventTime(), 7, new ProcessingHelper(0));
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoDimensions) {
        LoadInfo loadInfo = eventTimeForSelection();
        TypedDelegate typedDelegate = new TypedDelegate(10);
        // The new dimensions travel as the listener payload.
        typedDelegate.value = videoDimensions;
        notifyListeners(loadInfo, 25, typedDelegate);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        LoadInfo loadInfo = (!(playbackException instanceof ExoPlaybackException) || ((ExoPlaybackException) playbackException).mediaPeriodId == null) ? currentEventTime() : eventTimeFor(((ExoPlaybackException) playbackException).mediaPeriodId);
        TypedDelegate typedDelegate = new TypedDelegate(9);
        typedDelegate.value = playbackException;
        notifyListeners(loadInfo, 10, typedDelegate);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        notifyListeners(currentEventTime(), 6, new MixedHandler3(0));
    }

    @Override
    public final void onDrmSessionManagerError(int i, MediaPeriodId mediaPeriodId, Exception exc) {
        LoadInfo loadInfo = eventTimeForWindow(i, mediaPeriodId);
        TaggedWrapper taggedWrapper = new TaggedWrapper(4, false);
        taggedWrapper.first = exc;
        notifyListeners(loadInfo, 1024, taggedWrapper);
    }

    @Override
    public final void onDrmSessionReleased(int i, MediaPeriodId mediaPeriodId) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1027, new ProfileInstallerHelper(4));
    }

    @Override
    public final void onTrackSelectionParametersChanged(SelectionParameters selectionParameters) {
        notifyListeners(currentEventTime(), 19, new VariantHandler(28));
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups) {
        notifyListeners(currentEventTime(), 2, new ProfileInstallerHelper(0));
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        notifyListeners(currentEventTime(), 3, new FunctionHub(28));
    }

    @Override
    public final void onDrmKeysRestored(int i, MediaPeriodId mediaPeriodId) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1025, new MixedHandler3(2));
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        notifyListeners(currentEventTime(), 5, new PlayerEventCallback(0));
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        notifyListeners(eventTimeForSelection(), 21, new SubtitleDecoderFactory(2));
    }

    @Override
    public final void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
        if (reason == 1) {
            this.playWhenReady = false;
        }
        ToggleListener player = this.player;
        player.getClass();
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = this.mediaPeriodQueue;
        // The current period is recomputed from the player and the queue's list, selection and
        // period scratch before the snapshot is built, so the event is timed at the period after
        // the jump.
        episodeCommentsEffectHandler.logger = EpisodeCommentsEffectHandler.findSelectedItem(player, (ImmutableList) episodeCommentsEffectHandler.dataSource, (MediaPeriodId) episodeCommentsEffectHandler.listener, (PlaybackPeriod) episodeCommentsEffectHandler.repository);
        LoadInfo currentEventTime = currentEventTime();
        // The payload carries the reason and the old position; the new position is not passed on.
        EnhancedResult enhancedResult = new EnhancedResult(2, false);
        enhancedResult.first = reason;
        enhancedResult.second = oldPosition;
        notifyListeners(currentEventTime, 11, enhancedResult);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        notifyListeners(currentEventTime(), 4, new ModelItem(1));
    }

    @Override
    public final void onMediaItemTransition(MediaEntry mediaEntry, int i) {
        notifyListeners(currentEventTime(), 1, new VariantHandler(29));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        notifyListeners(currentEventTime(), 9, new SubtitleDecoderFactory(4));
    }

    @Override
    public final void onDrmKeysLoaded(int i, MediaPeriodId mediaPeriodId) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1023, new PlayerEventCallback(3));
    }

    @Override
    public final void onMediaMetadataChanged(MediaDetails mediaDetails) {
        notifyListeners(currentEventTime(), 14, new MixedHandler3(4));
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands playerCommands) {
        notifyListeners(currentEventTime(), 13, new BuiltinTypes(28));
    }

    @Override
    public final void onTimelineChanged(int i) {
        ToggleListener player = this.player;
        player.getClass();
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = this.mediaPeriodQueue;
        // Same refresh of the current period as on a discontinuity, after which the queue receives
        // the new timeline before the event is sent.
        episodeCommentsEffectHandler.logger = EpisodeCommentsEffectHandler.findSelectedItem(player, (ImmutableList) episodeCommentsEffectHandler.dataSource, (MediaPeriodId) episodeCommentsEffectHandler.listener, (PlaybackPeriod) episodeCommentsEffectHandler.repository);
        episodeCommentsEffectHandler.onExclusiveDiscountsFlagUpdated(player.currentTimeline());
        notifyListeners(currentEventTime(), 0, new EmptyMessage(28));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSettings playbackSettings) {
        notifyListeners(currentEventTime(), 12, new EmptyMessage(27));
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        notifyListeners(currentEventTime(), 8, new SpannedHtmlWriter(3));
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        notifyListeners(eventTimeForSelection(), 23, new TypeDispatcher(29));
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, StateHolder loadEventInfo, ErrorHolder mediaLoadData, int i2) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1000, new PlayerEventCallback(4));
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, ErrorHolder mediaLoadData) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1005, new MixedHandler3(3));
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, StateHolder loadEventInfo, ErrorHolder mediaLoadData) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1001, new ProcessingHelper(2));
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, StateHolder loadEventInfo, ErrorHolder mediaLoadData, IOException error, boolean wasCanceled) {
        LoadInfo loadInfo = eventTimeForWindow(i, mediaPeriodId);
        SetupFlowDependencies setupFlowDependencies = new SetupFlowDependencies();
        setupFlowDependencies.first = mediaLoadData;
        setupFlowDependencies.second = error;
        notifyListeners(loadInfo, 1003, setupFlowDependencies);
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, StateHolder loadEventInfo, ErrorHolder mediaLoadData) {
        notifyListeners(eventTimeForWindow(i, mediaPeriodId), 1002, new MixedHandler3(1));
    }

    @Override
    public final void onRange(long value, long durationMs, int rangeCount) {
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = this.mediaPeriodQueue;
        // Bandwidth samples are timed with the last period in the queue's list, or with null when
        // the list is empty, which eventTimeFor turns into the player's current window.
        LoadInfo loadInfo = eventTimeFor(((ImmutableList) episodeCommentsEffectHandler.dataSource).isEmpty() ? null : (MediaPeriodId) AnnotationBase.lastElement((ImmutableList) episodeCommentsEffectHandler.dataSource));
        BandwidthEvent bandwidthEvent = new BandwidthEvent();
        bandwidthEvent.eventTime = loadInfo;
        // The range count and value go into the payload with the snapshot; durationMs is not
        // stored.
        bandwidthEvent.count = rangeCount;
        bandwidthEvent.value = value;
        notifyListeners(loadInfo, 1006, bandwidthEvent);
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, ErrorHolder mediaLoadData) {
        LoadInfo loadInfo = eventTimeForWindow(i, mediaPeriodId);
        Dispatcher dispatcher = new Dispatcher(14);
        dispatcher.first = loadInfo;
        dispatcher.second = mediaLoadData;
        notifyListeners(loadInfo, 1004, dispatcher);
    }

    public final void initialize(ToggleListener player, Looper looper) {
        // Passes when no player is set yet or the queue's period list is empty; otherwise it
        // throws IllegalStateException.
        Assertions.checkState(this.player == null || ((ImmutableList) this.mediaPeriodQueue.dataSource).isEmpty());
        player.getClass();
        this.player = player;
        this.analyticsHandler = this.clock.createHandler(looper, null);
        ListenerSet listenerSet = this.listeners;
        TaggedHolder taggedHolder = new TaggedHolder(14);
        taggedHolder.first = this;
        taggedHolder.second = player;
        CopyOnWriteArraySet registered = listenerSet.listeners;
        boolean checkThread = listenerSet.checkThread;
        FunctionHub listenerClock = listenerSet.clock;
        // The ListenerSet is rebuilt on the new looper, keeping the registered listeners, the
        // clock and the thread-check setting, and adding a holder of this collector and the
        // player.
        this.listeners = new ListenerSet(registered, looper, listenerClock, taggedHolder, checkThread);
    }

    public final LoadInfo eventTimeForWindow(int i, MediaPeriodId mediaPeriodId) {
        ToggleListener player = this.player;
        player.getClass();
        if (mediaPeriodId != null) {
            // A period the queue has a timeline for is timed through eventTimeFor; an unknown
            // period is paired with an EMPTY timeline, so createEventTime drops its id.
            return ((Timeline) ((LookupMap) this.mediaPeriodQueue.episodeId).get(mediaPeriodId)) != null ? eventTimeFor(mediaPeriodId) : createEventTime(Timeline.EMPTY, i, mediaPeriodId);
        }
        Timeline currentTimeline = this.player.currentTimeline();
        // Without a period, the player's timeline is used only if the index lies inside it: with 3
        // windows, index 2 uses it, while index 5 gets EMPTY.
        return createEventTime(i < currentTimeline.windowCount() ? currentTimeline : Timeline.EMPTY, i, null);
    }

    public final LoadInfo createEventTime(Timeline timeline, int i, MediaPeriodId mediaPeriodId) {
        // An empty timeline never keeps a period id.
        MediaPeriodId mediaPeriodId2 = timeline.isEmpty() ? null : mediaPeriodId;
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The snapshot counts as current when it names the player's own timeline and window index.
        boolean isCurrent = timeline.equals(this.player.currentTimeline()) && i == this.player.currentIndex();
        long positionMs = 0;
        // For content, the current window uses the player's content position, another window the
        // timeline's default position converted from microseconds, and an empty timeline 0. An ad
        // uses the player's position only when it is the ad now playing, matching group and index,
        // and 0 otherwise.
        if (mediaPeriodId2 == null || !mediaPeriodId2.isAd()) {
            if (!isCurrent) {
                if (!timeline.isEmpty()) {
                    positionMs = Defaults3.usToMs(timeline.getWindow(i, this.periodTracker, 0L).defaultPositionUs);
                }
            } else {
                ToggleListener player2 = this.player;
                // verifyThread runs before each read of playbackInfo.
                player2.verifyThread();
                positionMs = player2.contentPosition(player2.playbackInfo);
            }
        } else if (isCurrent && this.player.currentAdGroupIndex() == mediaPeriodId2.adGroupIndex && this.player.currentAdIndex() == mediaPeriodId2.adIndex) {
            positionMs = this.player.currentPosition();
        }
        // Besides the event's own timeline, window, period and position, the snapshot records the
        // player's current timeline, window, period, position and buffered duration in
        // milliseconds.
        MediaPeriodId mediaPeriodId3 = (MediaPeriodId) this.mediaPeriodQueue.logger;
        Timeline currentTimeline = this.player.currentTimeline();
        int currentIndex = this.player.currentIndex();
        long currentPositionMs = this.player.currentPosition();
        ToggleListener player3 = this.player;
        player3.verifyThread();
        return new LoadInfo(elapsedRealtime, timeline, i, mediaPeriodId2, positionMs, currentTimeline, currentIndex, mediaPeriodId3, currentPositionMs, Defaults3.usToMs(player3.playbackInfo.bufferedDurationUs));
    }

    public final LoadInfo eventTimeFor(MediaPeriodId mediaPeriodId) {
        Timeline timeline;
        ToggleListener player = this.player;
        player.getClass();
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) ((LookupMap) this.mediaPeriodQueue.episodeId).get(mediaPeriodId);
        }
        // With no period, or one whose timeline the queue doesn't know, the player's current
        // window is used, with EMPTY when its index lies past the window count.
        if (mediaPeriodId == null || timeline == null) {
            int currentIndex = this.player.currentIndex();
            Timeline currentTimeline = this.player.currentTimeline();
            return createEventTime(currentIndex >= currentTimeline.windowCount() ? Timeline.EMPTY : currentTimeline, currentIndex, null);
        }
        // Otherwise the window index is looked up from the period's uid in its own timeline,
        // reusing windowTracker as scratch.
        return createEventTime(timeline, timeline.getPeriod(mediaPeriodId.periodUid, this.windowTracker).windowIndex, mediaPeriodId);
    }
}
