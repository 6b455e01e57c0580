/*
 * Turns player listener callbacks into one playback-session report. Each callback updates shared
 * fields such as speed, buffering, orientation, subtitle and bookmark, then closes the open
 * segment, state sample, video item or audio item into a list, so each list holds consecutive
 * intervals tagged with the state that held during them. emitSession filters and aggregates those
 * lists into weights, durations, counts and a bitrate average, fills a protobuf session builder
 * and pushes the result onto a PublishSubject whose concatMapCompletable subscription handles
 * events strictly in order. onChapterChange also schedules ExoPlayer messages every 15 seconds
 * through the PlayerHolder. No field is guarded by a lock; only the message senders are
 * synchronized on.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import android.os.Looper;
import android.view.Display;

import androidx.media3.exoplayer.ExoPlayer;

import com.spotify.base.java.logging.Logger;
import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.betamax.player.exception.BetamaxPlaybackException;
import com.spotify.betamax.playerimpl.tracking.PendingStorageException;
import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.messages.BetamaxPlaybackErrorDevice;
import com.spotify.messages.BetamaxPlaybackSession;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackTracker implements PlaybackListener {
    public final PlaybackConfig config;
    public final SessionStore sessionStore;
    public final PlayerHolder playerHolder;
    public final ProtoSerializer errorReporter;
    public final Scheduler scheduler;
    public final ConnectionApis connectionApis;

    /**
     * Comes from the metadata extra "betamax_override_feature_identifier" when present, otherwise
     * from the fixed default; it is stamped on both session reports and error reports.
     */
    public final String featureId;
    /**
     * Carries SessionEvent objects and, after an event of type 5, the NoOpCallback2 marker;
     * nothing is pushed before the constructor has subscribed.
     */
    public final PublishSubject eventSubject;
    /**
     * The single subscription created in the constructor; concatMapCompletable runs each event's
     * completable only after the previous one finishes.
     */
    public final Disposable subscription;

    /**
     * -1 means unset; while it stays -1, emitSession derives pttffState and adds an
     * "invalid_pttff_reason" attribute to the report.
     */
    public long trackingStartMs = -1L;
    public long baseTimeMs;
    public long bufferTotalMs;
    public long rebufferTotalMs;
    /**
     * Values 1 to 5 map to the reason strings at the end of emitSession; any other value makes
     * that switch throw.
     */
    public int pttffState = 1;
    public float speed = 1.0f;
    /**
     * Width divided by height of the last selected stream; it stays 0 until a stream with positive
     * height is selected.
     */
    public float aspectRatio;
    public long focusTimeMs;
    /**
     * Only the first onBufferStart position is kept; onCueChange measures cueOffsetMs from it.
     */
    public Long bufferStartMs;

    /**
     * Closed segments; currentSegment is the one still open, and closeSegment moves it here.
     */
    public final ArrayList<PlaybackSegment> segments = new ArrayList<>();
    /**
     * Closed state samples; currentState is the open one, closed by closeStateSample.
     */
    public final ArrayList<StateSample> stateSamples = new ArrayList<>();
    /**
     * One entry per onStall; emitSession counts them split on their nonPositive flag.
     */
    public final ArrayList<TimeValue> stallEvents = new ArrayList<>();
    /**
     * Closed video items holding ViewKey values; currentVideo is the open one.
     */
    public final ArrayList<TimedItem> videoSegments = new ArrayList<>();
    /**
     * Closed audio items holding SourceInfo values; currentAudio is the open one.
     */
    public final ArrayList<TimedItem> audioSegments = new ArrayList<>();

    public ContentKind contentKind = ContentKind.UNKNOWN;
    public ContentKind lastContentKind = ContentKind.UNKNOWN;
    public StreamKind streamKind = StreamKind.UNKNOWN;

    /**
     * Cleared by onStall and set by onQualityChange; onPlaybackEnded reads it to choose the next
     * state sample.
     */
    public boolean isPlaying = true;
    public boolean buffering;
    public boolean audioActive;
    public boolean fullscreen;
    public boolean skipEnabled = true;
    public boolean bookmarked;

    /**
     * -1 when no surface or display is known, 0 for display rotation 0 or 2, 1 for the other
     * rotations; it feeds the segment tier.
     */
    public int orientation = -1;
    /**
     * Set once, by onRateChange, as ts minus baseTimeMs; reported as -1 while null.
     */
    public Long rateOffsetMs;
    /**
     * Set by onCueChange while startupDelayMs is still null; reported as -1 while null.
     */
    public Long cueOffsetMs;
    /**
     * Holds the totalMs of the last onChapterChange; emitSession uses it as the chapter duration
     * and as the base of the segment upper bound.
     */
    public Long chapterStartMs;
    /**
     * 0 is reported as "none", just like 2; 1 is "widevine" and 3 is "unknown".
     */
    public int drmType;

    public boolean hasPendingSeek;
    /**
     * Set by the first onSeekStarted; it switches onPlaybackEnded from opening an initial sample
     * to rotating samples.
     */
    public boolean awaitingPlayback;
    /**
     * The timestamp of the first onSeekStarted; whether it is null decides pttffState 2 or 4 when
     * tracking start is unset.
     */
    public Long preparedMs;
    /**
     * Set once, by onQualityChange, as ts minus focusTimeMs; reported as -1 while null.
     */
    public Long startupDelayMs;

    public VideoSurfaceView surface;

    public PlaybackSegment currentSegment;
    public StateSample currentState;
    public TimedItem currentAudio;
    public TimedItem currentVideo;

    public Long playStartMs;
    public SessionSnapshot snapshot;

    public final ArrayList<BitrateSample> bitrateSamples = new ArrayList<>();
    /**
     * Reported as stallMs exactly as stored.
     */
    public long stallMs;
    public int avgBitrateKbps;
    /**
     * Captured by onAudioFocusChange and reported as the start connection type; the end type is
     * read live when the report is built.
     */
    public String connectionType = "unknown";
    /**
     * Keys of the player messages scheduled by the last onChapterChange; the next call releases
     * them before scheduling new ones.
     */
    public PathCommandList pendingSenders;

    public SubtitleTrack subtitleTrack;

    public PlaybackTracker(PlaybackConfig config, ConnectionApis connectionApis,
        ProtoSerializer errorReporter, ClockSource clockSource, Scheduler scheduler,
        SessionStore sessionStore, PlayerHolder playerHolder) {
        this.config = config;
        this.connectionApis = connectionApis;
        this.errorReporter = errorReporter;
        this.scheduler = scheduler;
        this.sessionStore = sessionStore;
        this.playerHolder = playerHolder;

        // The extras map may omit the key, in which case the cast yields null and the default
        // identifier is used.
        MetadataHolder metadata = config.metadata;
        String override = (String) metadata.extras.get("betamax_override_feature_identifier");
        this.featureId = override == null ? "podcastvideos-videopreview" : override;

        PublishSubject subject = PublishSubject.create();
        this.eventSubject = subject;

        // The mapper gets this tracker and 1; the Disposable is kept in a field so the pipeline
        // stays reachable.
        this.subscription = subject.concatMapCompletable(new PendingEventMapper(this, 1)).subscribe();
    }

    // Bit 2 of the mask drops the timestamp before the session is emitted.
    public static void emitSessionMasked(PlaybackTracker tracker, int eventType, Long time, int mask) {
        Long resolvedTime;
        // Callers pass 4, where bit 2 is clear and the time is kept, or 6, where bit 2 is set and
        // the time is dropped.
        if ((mask & 2) != 0) {
            resolvedTime = null;
        } else {
            resolvedTime = time;
        }
        // The exit reason is always 0 on this path, so every report sent through here ends with
        // "unexpected-exit".
        tracker.emitSession(eventType, resolvedTime, 0);
    }

    /**
     * Closes the open segment at time and opens a new one at newStartMs tagged with the current
     * state. When no segment is open it returns without opening one, so only onQualityChange can
     * start tracking segments after onTrackLoaded.
     */
    public final void closeSegment(long time, long newStartMs) {
        if (this.currentSegment == null) return;
        this.segments.add(new PlaybackSegment(
            this.currentSegment.speed,
            this.currentSegment.type,
            this.currentSegment.streamId,
            this.currentSegment.startMs,
            time,
            this.currentSegment.complete));
        this.currentSegment = null;
        // The tier ladder below is duplicated in onQualityChange; both must be changed together,
        // or segments opened there get a different tier.
        float playbackSpeed = this.speed;
        boolean activeAudio = this.audioActive || this.contentKind == ContentKind.AUDIO;
        int tier;
        // Buffering and audio take precedence over screen state. For example, not buffering, video
        // content, fullscreen and orientation 1 gives tier 8, while the same state at orientation
        // -1 gives 9.
        if (this.buffering && activeAudio) {
            tier = 1;
        } else if (this.buffering) {
            tier = 2;
        } else if (activeAudio) {
            tier = 3;
        } else {
            boolean isFs = this.fullscreen;
            int orient = this.orientation;
            if (isFs && orient == 0) {
                tier = 7;
            } else if (isFs && orient == 1) {
                tier = 8;
            } else if (!isFs && orient == 0) {
                tier = 4;
            } else if (!isFs && orient == 1) {
                tier = 5;
            } else if (isFs) {
                tier = 9;
            } else {
                tier = 6;
            }
        }
        // An empty string stands for no subtitle language; emitSession counts only segments with a
        // non-empty id toward the subtitle weight.
        String language = "";
        if (this.subtitleTrack != null) {
            language = this.subtitleTrack.language;
            if (language == null) {
                language = "";
            }
        }
        // emitSession sums the weight of segments whose flag is false as the unbookmarked weight.
        boolean complete = this.bookmarked;
        this.currentSegment = new PlaybackSegment(playbackSpeed, tier, language, newStartMs, complete);
    }

    /**
     * Does nothing when no sample is open, so a repeated call at the same time never adds a second
     * sample.
     */
    public final void closeStateSample(long time) {
        if (this.currentState == null) return;
        this.stateSamples.add(new StateSample(this.currentState.startMs, time, this.currentState.state));
        this.currentState = null;
    }

    /**
     * Closes the open video item at time and opens one at newStartMs. A null viewKey carries over
     * the previous value, so onStall keeps the same view while restarting the item at 0.
     */
    public final void switchVideo(long time, long newStartMs, ViewKey viewKey) {
        TimedItem video = this.currentVideo;
        Object previous;
        if (video != null) {
            this.videoSegments.add(new TimedItem(video.value, video.startMs, time));
            previous = video.value;
        } else {
            previous = null;
        }
        this.currentVideo = new TimedItem(viewKey != null ? viewKey : previous, newStartMs);
    }

    /**
     * The wrapper's hashCode goes into the error event next to the config and featureId, and the
     * event is handed to errorReporter.serialize.
     */
    public final void reportError(Throwable error) {
        PendingStorageException wrapped = new PendingStorageException(error);
        int hash = wrapped.hashCode();

        BetamaxPlaybackErrorDevice errorEvent = ComposableLambdas.buildPlaybackErrorDevice(this.config, this.featureId, hash, wrapped);
        this.errorReporter.serialize(errorEvent);
    }

    public final void emitSession(int eventType, Long time, int exitReason) {
        // Closing the segment and reopening it at the same time puts the interval up to now into
        // the report while keeping tracking going; a null time leaves the open segment out.
        if (time != null) {
            closeSegment(time.longValue(), time.longValue());
        }
        // With chapterStartMs 600000, a segment starting or ending after 630000 is dropped; with
        // no chapter, Long.MAX_VALUE lets every end through.
        long upperBound = chapterStartMs != null ? 30000L + this.chapterStartMs : 9223372036854775807L;

        ArrayList<PlaybackSegment> validSegments = new ArrayList<>();
        for (PlaybackSegment seg : segments) {
            // A segment is kept only when it is marked valid, both ends lie in the range 0 to
            // upperBound, and end is not before start; any other segment is only logged.
            if (seg.valid && 0 <= seg.startMs && seg.startMs <= upperBound
                    && 0 <= seg.endMs && seg.endMs <= upperBound && seg.endMs - seg.startMs >= 0) {
                validSegments.add(seg);
            } else {
                Logger.b();
            }
        }

        long maxRun = 0;
        long currentRun = 0;
        long lastEnd = 0;
        for (PlaybackSegment seg : validSegments) {
            if (lastEnd == seg.startMs && seg.speed > 0) {
                currentRun += seg.weight;
            } else {
                maxRun = Math.max(maxRun, currentRun);
                currentRun = seg.weight;
            }
            lastEnd = seg.startMs + seg.durationMs;
        }
        Math.max(maxRun, currentRun);

        LinkedHashMap bitrateMap = new LinkedHashMap();
        long totalSubWeight = 0;
        long coveredEnd = 0;
        long totalDuration = 0;
        long committedWeight = 0;
        long bufferingWeight = 0;
        long audioWeight = 0;
        long incompleteWeight = 0;
        long dynamicTiers = 0;

        // Sorting by start lets coveredEnd track the furthest end reached so far.
        List<PlaybackSegment> sortedSegs = (List<PlaybackSegment>) CollectionsKt.sortedBy(validSegments, SegmentComparators.BY_START);
        for (PlaybackSegment seg : sortedSegs) {
            long weight = seg.weight;
            committedWeight += weight;
            totalDuration += seg.durationMs;
            // By BitUtils.toIndex, index 0 adds to both the buffering and the audio weight, 1 only
            // to buffering, 2 only to audio, and 6 to 8 to the dynamic-tier weight; other indexes
            // add only to the totals.
            int tier = BitUtils.toIndex(seg.type);
            switch (tier) {
                case 0:
                    bufferingWeight += weight;
                    audioWeight += weight;
                    break;
                case 1:
                    bufferingWeight += weight;
                    break;
                case 2:
                    audioWeight += weight;
                    break;
                case 6:
                case 7:
                case 8:
                    dynamicTiers += weight;
                    break;
                default:
                    break;
            }
            // Segments opened while bookmarked is false count toward the unbookmarked weight.
            if (!seg.complete) {
                incompleteWeight += weight;
            }
            long segEnd = seg.startMs + seg.durationMs;
            if (seg.startMs >= coveredEnd) {
                coveredEnd = segEnd;
            } else {
                Math.max(0L, segEnd - coveredEnd);
                coveredEnd = Math.max(coveredEnd, segEnd);
            }
            if (seg.streamId.length() > 0) {
                totalSubWeight += weight;
            }
        }

        // Stays -1 when no sample has index 0, so the loading value separates "no such sample"
        // (-1) from a zero-length one (0). Index 1 adds to the paused sum and max, 2 to the video
        // sum, max and count, and 3 to the audio ones; any other index throws.
        long unclassifiedMs = -1;
        long pausedSumMs = 0;
        long pausedMaxMs = 0;
        long videoSumMs = 0;
        long videoMaxMs = 0;
        int videoCount = 0;
        long audioSumMs = 0;
        long audioMaxMs = 0;
        int audioCount = 0;
        for (StateSample ss : stateSamples) {
            long ms = ss.durationMs;
            switch (BitUtils.toIndex(ss.state)) {
                case 0:
                    if (unclassifiedMs == -1) unclassifiedMs = 0;
                    unclassifiedMs += ms;
                    break;
                case 1:
                    pausedSumMs += ms;
                    pausedMaxMs = Math.max(pausedMaxMs, ms);
                    break;
                case 2:
                    videoMaxMs = Math.max(videoMaxMs, ms);
                    videoCount++;
                    videoSumMs += ms;
                    break;
                case 3:
                    audioSumMs += ms;
                    audioMaxMs = Math.max(audioMaxMs, ms);
                    audioCount++;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Stall events are split by their nonPositive flag into two counts.
        int posCount = 0;
        int empty = 0;
        for (TimeValue tv : stallEvents) {
            if (tv.nonPositive) {
                empty++;
            } else {
                posCount++;
            }
        }

        // Sums each segment's share of totalDuration times a weight. Indexes 0, 2, 5 and 8 are
        // skipped; 3 and 6 weigh 0, 4 and 7 weigh 1, and any other index weighs -1. For example,
        // with totalDuration 10000 a 4000 ms segment at index 4 adds 0.4. A zero totalDuration
        // leaves the sum at 0.
        float weightedFraction = 0;
        for (PlaybackSegment seg : validSegments) {
            int tier = BitUtils.toIndex(seg.type);
            if (tier == 0 || tier == 2 || tier == 5 || tier == 8) {
                continue;
            }

            int weight = -1;
            switch (BitUtils.toIndex(seg.type)) {
                case 3:
                case 6:
                    weight = 0;
                    break;
                case 4:
                case 7:
                    weight = 1;
                    break;
                default:
                    break;
            }

            if (totalDuration != 0) {
                weightedFraction += (float) weight * seg.durationMs / totalDuration;
            }
        }

        // The first closed video item with a value wins; the open item serves only when no closed
        // video item has one.
        ViewKey firstVideoView = null;
        for (TimedItem ti : videoSegments) {
            if (ti.value != null) {
                firstVideoView = (ViewKey) ti.value;
                break;
            }
        }
        TimedItem videoItem = currentVideo;
        ViewKey currentVideoView = videoItem != null ? (ViewKey) videoItem.value : null;

        SourceInfo firstAudioInfo = null;
        for (TimedItem ti : audioSegments) {
            if (ti.value != null) {
                firstAudioInfo = (SourceInfo) ti.value;
                break;
            }
        }
        TimedItem audioItem = currentAudio;
        SourceInfo currentAudioInfo = audioItem != null ? (SourceInfo) audioItem.value : null;

        // The first closed video view pairs with the first closed audio source, and the open view
        // with the open audio. For example, x 3 and index 2 give 5, and no view at all gives -1.
        int sourceTypeId;
        if (firstVideoView != null) {
            sourceTypeId = firstVideoView.x;
            if (firstAudioInfo != null) {
                sourceTypeId += firstAudioInfo.index;
            }
        } else if (currentVideoView != null) {
            sourceTypeId = currentVideoView.x;
            if (currentAudioInfo != null) {
                sourceTypeId = currentAudioInfo.index + sourceTypeId;
            }
        } else {
            sourceTypeId = -1;
        }

        // Duration-weighted mean bitrate divided by 1000. For example, samples of 2000000 over
        // 3000 ms and 1000000 over 1000 ms give 7000000000 / 4000 = 1750000, reported as 1750. No
        // samples, or a total duration of 0, gives 0.
        int avgBitrate = 0;
        if (!bitrateSamples.isEmpty()) {
            long weighted = 0;
            long durationSum = 0;
            for (BitrateSample bs : bitrateSamples) {
                weighted += bs.bitrate * bs.durationMs;
                durationSum += bs.durationMs;
            }
            avgBitrate = (int) ((durationSum != 0 ? weighted / durationSum : 0) / 1000);
        }
        this.avgBitrateKbps = avgBitrate;

        // pttffState becomes 2 when no seek has ever started and 4 otherwise.
        if (trackingStartMs == -1L) {
            pttffState = preparedMs == null ? 2 : 4;
            trackingStartMs = -1L;
        }

        // Both totals are rounded up to whole seconds: 1500 ms is reported as 2 and 0 as 0.
        double bufferSeconds = bufferTotalMs / 1000.0;
        double rebufferSeconds = rebufferTotalMs / 1000.0;
        long bufferSecondsRounded = (long) Math.ceil(bufferSeconds);
        long rebufferSecondsRounded = (long) Math.ceil(rebufferSeconds);

        // Every setter follows copyOnWrite, the protobuf-lite rule that gives the builder its own
        // instance before mutating it; any new field must keep this pairing.
        PlaybackSessionBuilder builder = BetamaxPlaybackSession.newBuilder();
        PlaybackConfig cfg = config;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setSessionId((BetamaxPlaybackSession) builder.instance, cfg.sessionId);
        String playbackId = cfg.playbackId;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPlaybackId((BetamaxPlaybackSession) builder.instance, playbackId);
        String featureId = this.featureId;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setFeatureIdentifier((BetamaxPlaybackSession) builder.instance, featureId);
        MetadataHolder meta = cfg.metadata;
        String contentId = meta.contentId;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setContentId((BetamaxPlaybackSession) builder.instance, contentId);

        builder.copyOnWrite();
        BetamaxPlaybackSession.applyDefaultMediaType((BetamaxPlaybackSession) builder.instance);

        builder.copyOnWrite();
        BetamaxPlaybackSession.setSourceTypeId((BetamaxPlaybackSession) builder.instance, sourceTypeId);
        // Optional timing fields are reported as -1 when unset, except the play start, which falls
        // back to 0.
        long chapterDuration = chapterStartMs != null ? (long) chapterStartMs : -1L;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setChapterDurationMs((BetamaxPlaybackSession) builder.instance, chapterDuration);
        long playStart = playStartMs != null ? (long) playStartMs : 0L;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPlayStartMs((BetamaxPlaybackSession) builder.instance, playStart);
        long startupMs = startupDelayMs != null ? (long) startupDelayMs : -1L;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setStartupDelayMs((BetamaxPlaybackSession) builder.instance, startupMs);
        long cueOffset = cueOffsetMs != null ? (long) cueOffsetMs : -1L;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setCueOffsetMs((BetamaxPlaybackSession) builder.instance, cueOffset);
        long rateOff = rateOffsetMs != null ? (long) rateOffsetMs : -1L;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setRateOffsetMs((BetamaxPlaybackSession) builder.instance, rateOff);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setLoadingMs((BetamaxPlaybackSession) builder.instance, unclassifiedMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPausedSumMs((BetamaxPlaybackSession) builder.instance, pausedSumMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPausedMaxMs((BetamaxPlaybackSession) builder.instance, pausedMaxMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setVideoSumMs((BetamaxPlaybackSession) builder.instance, videoSumMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setVideoMaxMs((BetamaxPlaybackSession) builder.instance, videoMaxMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setVideoCount((BetamaxPlaybackSession) builder.instance, videoCount);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAudioSumMs((BetamaxPlaybackSession) builder.instance, audioSumMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAudioMaxMs((BetamaxPlaybackSession) builder.instance, audioMaxMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAudioCount((BetamaxPlaybackSession) builder.instance, audioCount);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPositiveStallCount((BetamaxPlaybackSession) builder.instance, posCount);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setNonPositiveStallCount((BetamaxPlaybackSession) builder.instance, empty);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setTotalWeight((BetamaxPlaybackSession) builder.instance, committedWeight);
        long totalStallMs = this.stallMs;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setStallMs((BetamaxPlaybackSession) builder.instance, totalStallMs);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setTotalDurationMs((BetamaxPlaybackSession) builder.instance, totalDuration);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAudioWeight((BetamaxPlaybackSession) builder.instance, audioWeight);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setBufferingWeight((BetamaxPlaybackSession) builder.instance, bufferingWeight);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setDynamicTierWeight((BetamaxPlaybackSession) builder.instance, dynamicTiers);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setSubtitleWeight((BetamaxPlaybackSession) builder.instance, totalSubWeight);
        StreamKind sk = this.streamKind;
        String streamKindStr = sk.label;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setStreamKind((BetamaxPlaybackSession) builder.instance, streamKindStr);
        String connType = this.connectionType;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setStartConnectionType((BetamaxPlaybackSession) builder.instance, connType);
        // The end connection type is read at report time, so comparing it with the start type
        // shows a connection change during playback.
        String connTypeStr = KeyedBase.connectionTypeToString(this.connectionApis.getConnectionType());
        builder.copyOnWrite();
        BetamaxPlaybackSession.setEndConnectionType((BetamaxPlaybackSession) builder.instance, connTypeStr);
        int avgBitrateKbps = this.avgBitrateKbps;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAverageBitrateKbps((BetamaxPlaybackSession) builder.instance, avgBitrateKbps);
        // Any value other than 0 to 3 reaches the default branch and throws.
        int drmEnum = drmType;
        String drmStr;
        if (drmEnum == 0) {
            drmEnum = 2;
        }
        switch (drmEnum) {
            case 1:
                drmStr = "widevine";
                break;
            case 2:
                drmStr = "none";
                break;
            case 3:
                drmStr = "unknown";
                break;
            default:
                throw null;
        }
        builder.copyOnWrite();
        BetamaxPlaybackSession.setDrmType((BetamaxPlaybackSession) builder.instance, drmStr);
        builder.copyOnWrite();
        BetamaxPlaybackSession.applyDefaultDrmLevel((BetamaxPlaybackSession) builder.instance);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setBufferSeconds((BetamaxPlaybackSession) builder.instance, bufferSecondsRounded);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setRebufferSeconds((BetamaxPlaybackSession) builder.instance, rebufferSecondsRounded);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setErrorCode((BetamaxPlaybackSession) builder.instance, 0);
        String stopReason;
        // 0 maps to category -1, "unexpected-exit"; otherwise the exit reason is indexed through
        // ExitReasonMap.indices, and a category outside 1 to 6 throws
        // NoWhenBranchMatchedException.
        int exitCategory = exitReason != 0
            ? ExitReasonMap.indices[BitUtils.toIndex(exitReason)]
            : -1;
        switch (exitCategory) {
            case -1:
                stopReason = "unexpected-exit";
                break;
            case 1:
                stopReason = "played-to-end";
                break;
            case 2:
                stopReason = "requested-end";
                break;
            case 3:
            case 4:
                stopReason = "error";
                break;
            case 5:
                stopReason = "network-error";
                break;
            case 6:
                stopReason = "shutdown";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        builder.copyOnWrite();
        BetamaxPlaybackSession.setEndReason((BetamaxPlaybackSession) builder.instance, stopReason);

        float aspectRatio = this.aspectRatio;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setAspectRatio((BetamaxPlaybackSession) builder.instance, aspectRatio);
        String subLang = subtitleTrack != null ? subtitleTrack.language : null;
        if (subLang == null) {
            subLang = "";
        }
        builder.copyOnWrite();
        BetamaxPlaybackSession.setSubtitleLanguage((BetamaxPlaybackSession) builder.instance, subLang);
        ContentKind lastKind = this.lastContentKind;
        String kindStr = lastKind.label;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setContentKind((BetamaxPlaybackSession) builder.instance, kindStr);
        builder.copyOnWrite();
        BetamaxPlaybackSession.getMutableMetadataMap((BetamaxPlaybackSession) builder.instance).putAll(bitrateMap);
        long tsStart = this.trackingStartMs;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setTrackingStartMs((BetamaxPlaybackSession) builder.instance, tsStart);
        boolean skip = this.skipEnabled;
        builder.copyOnWrite();
        BetamaxPlaybackSession.setSkipEnabled((BetamaxPlaybackSession) builder.instance, skip);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setUnbookmarkedWeight((BetamaxPlaybackSession) builder.instance, incompleteWeight);
        // The "playback_id" extra overrides the config id. The value is upper-cased under
        // Locale.US so a device locale cannot change the letters, and it must be valid hex for the
        // decode step; the digest of the bytes is stored.
        String playbackIdForDigest = playbackId;
        String override = (String) meta.extras.get("playback_id");
        if (override != null) {
            playbackIdForDigest = override;
        }
        byte[] decoded = BaseEncodingBase.hex.decode(playbackIdForDigest.toUpperCase(Locale.US));
        Digest ds = StatsEntry.digest(decoded, 0, decoded.length);
        builder.copyOnWrite();
        BetamaxPlaybackSession.setPlaybackIdBytes((BetamaxPlaybackSession) builder.instance, ds);

        builder.copyOnWrite();
        BetamaxPlaybackSession.setWeightedFraction((BetamaxPlaybackSession) builder.instance, weightedFraction);

        // Copies four extras into attributes, renaming the last two; missing or empty extras add
        // nothing.
        copyFeatureFlag("feature_tracking_id", "feature_tracking_id", cfg, builder);
        copyFeatureFlag("is_multiplayer_playback", "is_multiplayer_playback", cfg, builder);
        copyFeatureFlag("endvideo_context_uri", "play_context", cfg, builder);
        copyFeatureFlag("endvideo_track_uri", "spotify_uri", cfg, builder);

        // The state is mapped to a reason attribute only when tracking start is still unset.
        if (trackingStartMs == -1L) {
            int pttffState = this.pttffState;
            String errorReason;
            switch (pttffState) {
                case 1:
                    errorReason = "unknown";
                    break;
                case 2:
                    errorReason = "both timestamps missing";
                    break;
                case 3:
                    errorReason = "no playback started timestamp";
                    break;
                case 4:
                    errorReason = "no begin tracking timestamp";
                    break;
                case 5:
                    errorReason = "has paused during loading";
                    break;
                default:
                    throw null;
            }
            builder.putAttribute("invalid_pttff_reason", errorReason);
        }

        // The type-5 marker is pushed after the session, so the ordered pipeline handles the final
        // session first.
        BetamaxPlaybackSession session = (BetamaxPlaybackSession) builder.build();
        SessionEvent sessionEvent = new SessionEvent(session, eventType);
        PublishSubject outSub = this.eventSubject;
        outSub.onNext(sessionEvent);
        if (eventType == 5) {
            outSub.onNext(NoOpCallback2.INSTANCE);
        }
    }

    /**
     * A missing key and an empty value are treated alike: no attribute is written.
     */
    public static void copyFeatureFlag(String key, String dst, PlaybackConfig config, PlaybackSessionBuilder builder) {
        String rawValue = (String) config.metadata.extras.get(key);
        String safe = rawValue != null ? rawValue : "";
        if (safe.length() > 0) {
            builder.putAttribute(dst, safe);
        }
    }

    @Override
    public void onPrepared(long contentId) {
        // The argument is added to the buffer total, which is reported as rounded-up seconds.
        bufferTotalMs = bufferTotalMs + contentId;
    }

    @Override
    public void onError(BetamaxException exception, long positionMs, long pausedAtMs) {
    }

    @Override
    public void onPlaybackError(BetamaxPlaybackException exception, long positionMs, long focusTimeMs) {
    }

    /**
     * With no seek yet and no sample open, state 1 starts at ts. After a seek, the open sample is
     * closed and one opens with state 2 when not playing, 3 for video playing, or 4 for audio
     * playing. With no seek but a sample open, nothing changes.
     */
    @Override
    public void onPlaybackEnded(long positionMs, long ts) {
        if (!awaitingPlayback && currentState == null) {
            currentState = new StateSample(1, ts);
        } else if (awaitingPlayback) {
            closeStateSample(ts);
            int state;
            if (isPlaying) {
                state = (!audioActive && contentKind != ContentKind.AUDIO) ? 3 : 4;
            } else {
                state = 2;
            }
            currentState = new StateSample(state, ts);
        }
    }

    @Override
    public void onSeekStarted(long positionMs, long ts) {
        // Only the first seek counts; later calls keep the earlier timestamp and flag.
        if (preparedMs == null) {
            awaitingPlayback = true;
            preparedMs = Long.valueOf(ts);
        }
    }

    @Override
    public void onSeekFinished(long contentId, long durationMs) {
        // Each sample pairs the first argument, used as the bitrate, with a duration for the
        // weighted average in emitSession.
        bitrateSamples.add(new BitrateSample(contentId, durationMs));
    }

    @Override
    public final void onQualityChange(long positionMs, long ts) {
        // Set once: with focusTimeMs 1000 and ts 1800 the startup delay is 800.
        if (startupDelayMs == null) {
            startupDelayMs = ts - focusTimeMs;
        }
        // Opens a segment when none is open, which is the first one and the one after
        // onTrackLoaded; otherwise the open segment is left running.
        if (currentSegment == null) {
            float speedFactor = speed;
            boolean audio = audioActive || contentKind == ContentKind.AUDIO;
            int tier;
            if (buffering && audio) {
                tier = 1;
            } else if (buffering) {
                tier = 2;
            } else if (audio) {
                tier = 3;
            } else if (fullscreen && orientation == 0) {
                tier = 7;
            } else if (fullscreen && orientation == 1) {
                tier = 8;
            } else if (!fullscreen && orientation == 0) {
                tier = 4;
            } else if (!fullscreen && orientation == 1) {
                tier = 5;
            } else if (fullscreen) {
                tier = 9;
            } else {
                tier = 6;
            }
            String streamId = subtitleTrack != null ? subtitleTrack.language : null;
            if (streamId == null) streamId = "";
            currentSegment = new PlaybackSegment(speedFactor, tier, streamId, positionMs, bookmarked);
        }
        // The state sample is closed without a new one opening, and the first position seen
        // becomes playStartMs.
        closeStateSample(ts);
        isPlaying = true;
        if (playStartMs == null) {
            playStartMs = Long.valueOf(positionMs);
        }
        // Mask 4 keeps the position, so the report of type 1 closes and reopens the segment at
        // positionMs.
        emitSessionMasked(this, 1, Long.valueOf(positionMs), 4);
    }

    @Override
    public final void onRateChange(int drmType, long ts) {
        // Measured once from the baseTimeMs set by onResume; later rate changes only update
        // drmType.
        if (rateOffsetMs == null) {
            long base = baseTimeMs;
            rateOffsetMs = Long.valueOf(ts - base);
        }
        this.drmType = drmType;
    }

    @Override
    public void onStall(long positionMs, long pausedAtMs, boolean bufferedMs) {
        // The next segment and video item are opened at position 0, not at positionMs.
        closeSegment(positionMs, 0L);
        switchVideo(positionMs, 0L, null);
        stallEvents.add(new TimeValue(positionMs));
        isPlaying = false;
    }

    @Override
    public final void onBufferStart(long positionMs) {
        if (bufferStartMs == null) {
            bufferStartMs = Long.valueOf(positionMs);
        }
    }

    @Override
    public final void onBufferEnd(long startBufferingAt) {
        // The argument is added to the rebuffer total, reported as rounded-up seconds.
        rebufferTotalMs = rebufferTotalMs + startBufferingAt;
    }

    @Override
    public void onBufferUpdate(long position, long timestamp, boolean buffering) {
        // The flag must be stored before closeSegment so the new segment gets the new tier; the
        // same order holds in the speed, loop, subtitle, bookmark and surface callbacks.
        this.buffering = buffering;
        closeSegment(position, position);
    }

    @Override
    public final void onSkip(long positionMs, long ts) {
        closeSegment(positionMs, positionMs);
        // Emits type 2 with the position kept, so the open segment is split again inside
        // emitSession.
        emitSessionMasked(this, 2, Long.valueOf(positionMs), 4);
    }

    @Override
    public void onResume(long position) {
        // Becomes the base that onRateChange subtracts from its timestamp.
        baseTimeMs = position;
    }

    @Override
    public void onSpeedChange(float speedFactor, long position, long timestamp) {
        speed = speedFactor;
        closeSegment(position, position);
    }

    @Override
    public void onLoopChange(long position, long timestamp, boolean looping) {
        audioActive = looping;
        closeSegment(position, position);
    }

    @Override
    public final void onSubtitleChange(SubtitleTrack subtitleTrack, long positionMs, long pausedAtMs) {
        this.subtitleTrack = subtitleTrack;
        closeSegment(positionMs, positionMs);
    }

    @Override
    public void onCueChange(CueInfo item, long positionMs) {
        Long c = bufferStartMs;
        if (c != null && startupDelayMs == null) {
            // Recorded only after a buffer start is known and before onQualityChange has set the
            // startup delay; each such call overwrites the previous offset.
            cueOffsetMs = Long.valueOf(positionMs - c);
        }
    }

    @Override
    public final void onMetadataChange(long position, long timestamp) {
        skipEnabled = true;
        // Mask 6 drops the time, so the report of type 3 leaves the open segment out of its
        // totals.
        emitSessionMasked(this, 3, null, 6);
    }

    @Override
    public void onBookmarkChange(long positionMs, long pausedAtMs, boolean bookmarked) {
        this.bookmarked = bookmarked;
        closeSegment(positionMs, positionMs);
    }

    @Override
    public void onPositionUpdate(long timestamp, long currentPos, long totalMs) {
    }

    @Override
    public void onVolumeChange(float volumeScale, long ts) {
    }

    @Override
    public void onSourceChanged(SourceInfo item, long positionMs, long pauseStartMs) {
        // Closes the open audio item at positionMs and opens one for the new source at the same
        // position.
        TimedItem audio = currentAudio;
        if (audio != null) {
            audioSegments.add(new TimedItem(audio.value, audio.startMs, positionMs));
        }
        currentAudio = new TimedItem(item, positionMs);
    }

    public final void reset() {
    }

    @Override
    public final void onTrackLoaded(TrackInfo stateInfo, int errorType, long positionMs, long pauseTime) {
        // Closes the segment, audio item and video item at positionMs without reopening them, so
        // the emitSession call below finds no open segment and adds nothing more.
        PlaybackSegment segment = currentSegment;
        if (segment != null) {
            segments.add(new PlaybackSegment(segment.speed, segment.type, segment.streamId, segment.startMs, positionMs, segment.complete));
            currentSegment = null;
        }
        TimedItem audio = currentAudio;
        if (audio != null) {
            audioSegments.add(new TimedItem(audio.value, audio.startMs, positionMs));
            currentAudio = null;
        }
        TimedItem video = currentVideo;
        if (video != null) {
            videoSegments.add(new TimedItem(video.value, video.startMs, positionMs));
            currentVideo = null;
        }
        // The state sample closes at pauseTime instead of positionMs.
        closeStateSample(pauseTime);
        // errorType becomes the exit reason that sets the report's end reason, and type 5 also
        // pushes the end marker.
        emitSession(5, Long.valueOf(positionMs), errorType);
    }

    @Override
    public final void onEpisodeChange(ContentKind kind, StreamKind streamKind) {
        ContentKind contentKind1 = kind;
        contentKind = contentKind1;
        lastContentKind = contentKind1;
        // Only the first known stream kind is kept; the content kind is overwritten on every call.
        if (this.streamKind == StreamKind.UNKNOWN) {
            this.streamKind = streamKind;
        }
    }

    @Override
    public final void onStreamSelected(long positionMs, long pausedAtMs, ViewKey viewKey) {
        switchVideo(positionMs, positionMs, viewKey);
        // viewKey must not be null here. For example, 1920 by 1080 gives about 1.778; a height of
        // 0 keeps the previous ratio.
        if (viewKey.height > 0) {
            aspectRatio = (float) viewKey.width / (float) viewKey.height;
        }
    }

    @Override
    public final void onAudioFocusChange(boolean buffering, boolean audioActive, float speedFactor, long ts) {
        this.buffering = buffering;
        this.audioActive = audioActive;
        speed = speedFactor;
        // focusTimeMs is the base for the startup delay in onQualityChange, and the connection
        // type here becomes the report's start connection type.
        focusTimeMs = ts;
        connectionType = KeyedBase.connectionTypeToString(connectionApis.getConnectionType());
    }

    @Override
    public void onSurfaceAttached(VideoSurfaceView surface, long positionMs, long pauseTime) {
        int orientation = -1;
        if (surface != null) {
            Display display = surface.getDisplay();
            if (display != null) {
                int rotation = display.getRotation();
                // Display rotation 0 and 2 map to 0, and 1 and 3 map to 1; a null surface or
                // display leaves -1.
                orientation = (rotation != 0 && rotation != 2) ? 1 : 0;
            }
        }
        this.orientation = orientation;
        fullscreen = surface != null && surface.isFullscreen;
        if (surface != null) {
            surface.getConfiguration();
        }
        // The surface state is stored before the segment is split, so the new segment reflects it.
        closeSegment(positionMs, positionMs);
        Intrinsics.areEqual(surface, this.surface);
        this.surface = surface;
    }

    @Override
    public final void onChapterChange(long totalMs, long ts) {
        // Stored before anything else, so a later report uses it for the chapter duration and as
        // the upper bound base.
        chapterStartMs = totalMs;
        PathCommandList senders = pendingSenders;
        PlayerHolder holder = playerHolder;
        PathCommandList newSenders = null;
        // Each previous message is removed from the holder's map and, under its own lock, marked
        // released and woken; sent is expected to be true at this point.
        if (senders != null) {
            Iterator it = senders.items.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                MessageSender sender = (MessageSender) holder.messageSenders.remove(id);
                if (sender != null) {
                    synchronized (sender) {
                        Checks.checkState(sender.sent);
                        sender.released = true;
                        sender.wakeup(false);
                    }
                }
            }
            pendingSenders = null;
        }
        PathNode node = new PathNode(15, this);
        Reference ref = holder.playerRef;
        // Messages are scheduled only while the player reference is alive; otherwise
        // pendingSenders ends up null.
        if (ref.get() != null) {
            // One player message every 15 seconds of the chapter.
            long intervalMs = 15 * 1000L;
            // With totalMs 40000 the count is 3, at 0, 15000 and 30000; with totalMs 0 there is
            // still one message, at 0.
            int count = (int) (totalMs / intervalMs) + 1;
            long[] targets = new long[count];
            for (int i = 0; i < count; i++) {
                targets[i] = i * intervalMs;
            }

            ExoPlayer player = (ExoPlayer) ref.get();
            if (player != null && count != 0) {
                newSenders = new PathCommandList(2, false);
                ArrayList<Long> valid = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    long p = targets[i];
                    if (p >= 0) {
                        valid.add(Long.valueOf(p));
                    }
                }

                for (Long value : valid) {
                    long position = value.longValue();
                    // A dashless random UUID is both the payload and the key in messageSenders,
                    // which lets the next onChapterChange find and release the message.
                    String uuidString = StringOps.replace(UUID.randomUUID().toString(), "-", "");
                    SetupFlowDependencies deps = new SetupFlowDependencies(holder, node);
                    ToggleListener toggle = (ToggleListener) player;
                    // ExoPlayer requires calls on its application thread, so this is checked
                    // before createMessage.
                    toggle.verifyApplicationThread();
                    MessageSender sender = toggle.createMessage(deps);
                    Looper looper = holder.handler.getLooper();
                    // Each setter must run before send, since the message rejects changes once
                    // sent is true.
                    Checks.checkState(!sender.sent);
                    sender.looper = looper;
                    sender.setPayload(uuidString);
                    Checks.checkState(!sender.sent);
                    sender.pending = false;
                    Checks.checkState(!sender.sent);
                    sender.positionMs = position;
                    // The message is registered before send so the key is already in place when it
                    // is delivered.
                    holder.messageSenders.put(uuidString, sender);
                    newSenders.items.add(uuidString);
                    sender.send();
                }
            }
        }
        // Replaces the released keys with the new ones, or with null when the player reference was
        // gone.
        pendingSenders = newSenders;
    }
}
