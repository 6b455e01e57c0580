/*
 * Media source that loads an adaptive manifest, builds playback periods that share its loader and
 * DRM manager, and turns its own load events into playback tracker updates. Preparing binds the
 * DRM manager, then either publishes a timeline from a manifest already held or starts a manifest
 * load on a new TaskLoader with the configured parser. The source listens to its own media source
 * events. A failed manifest load becomes a typed exception stored on the tracker. A completed one
 * fills the tracker with text tracks, audio locales, resolutions, bitrates and lengths, and
 * adjusts track selection. Without a tracker these callbacks do nothing.
 */
package app.core;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.datasource.HttpDataSource;

import com.spotify.base.java.logging.Logger;
import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.betamax.player.exception.ManifestLoadException;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpotifyAdaptiveMediaSource extends MediaSourceBase implements MediaSourceEventListener {
    /**
     * The manifest TaskLoader, created in prepareSourceInternal and the same object as loader.
     * Error checks and release go through this field, so it must stay set until
     * releaseSourceInternal runs.
     */
    public TaskLoader defaultDrmSessionManagerProvider;
    /**
     * Byte source built by byteSourceFactory in prepareSourceInternal for the manifest loadable;
     * nulled on release.
     */
    public ByteSource allocator;
    /**
     * Handler on the preparing thread's looper; release removes all its pending callbacks and
     * messages before nulling it.
     */
    public Handler playbackHandler;
    /**
     * Second reference to the manifest TaskLoader, handed to every period that createPeriod
     * builds.
     */
    public TaskLoader loader;
    /**
     * Listener given to prepareSourceInternal and passed on to each period created afterwards.
     */
    public TransferObserver transferListener;
    /**
     * Entry rebuilt with the custom mime type; getMediaItem returns it and the timeline carries
     * it.
     */
    public final MediaEntry mediaItem;
    /**
     * Null after construction and after release. While it is non-null, prepare publishes the
     * timeline at once instead of loading, and onLoadCompleted only acts when it is set.
     */
    public AdaptiveManifest manifest;
    public final Uri trackUri;
    /**
     * Optional tracker; when null, the load, error and format callbacks below return without doing
     * anything.
     */
    public final PlaybackTracker sourceTypedId;
    /**
     * Source-level load dispatcher for window 0 with no period id. It reports the manifest load
     * start and, unless isDva is set, is shared by all periods.
     */
    public final LoadEventDispatcher mediaSourceEventDispatcher;
    /**
     * Parser used by the manifest load: the base parser, or FilteringParser wrapping it when the
     * entry lists stream keys.
     */
    public final ManifestParser manifestParser;
    /**
     * Fixed at 5, and passed both to the loader's startLoading and to every period's dependencies.
     */
    public final int playIntent;
    public final PeriodServices periodServices;
    public final ByteSourceFactory byteSourceFactory;
    public final DrmManager allocatorProvider;
    public final ReleaseAction loadCallback;
    /**
     * Taken from config.eventsPerPeriod; when true, each period gets its own load dispatcher
     * tagged with its period id.
     */
    public final boolean isDva;
    /**
     * Callback given to startLoading together with the manifest loadable.
     */
    public final LoaderCallback loaderCallback;

    /**
     * Reads the uri and stream keys from the entry's local configuration, so that configuration
     * must be present. It registers this source and, if one is given, the tracker as listeners on
     * handler. Nothing is loaded until prepare.
     */
    public SpotifyAdaptiveMediaSource(ManifestReader reader, PlaybackSession session, MediaEntry mediaEntry,
            ByteSourceFactory byteSourceFactory, Handler handler, PlaybackTracker sourceTypedId,
            PeriodServices periodServices, PlayerConfig config, DrmManager allocatorProvider,
            ReleaseAction loadCallback) {
        MediaEntryBuilder builder = mediaEntry.buildUpon();
        builder.mimeType = "spotifyadaptive";
        mediaItem = builder.build();
        manifest = null;
        LocalConfig localConfig = mediaEntry.localConfig;
        trackUri = localConfig.uri;
        this.sourceTypedId = sourceTypedId;
        // Window index 0 and a null period id mark these as source-level events rather than events
        // of one period.
        mediaSourceEventDispatcher = new LoadEventDispatcher(
                (CopyOnWriteArrayList) this.eventDispatcher.listeners, 0, null);
        // Single.just hands the config to the parser as an already available value.
        SpotifyManifestParser spotifyParser = new SpotifyManifestParser(reader, Single.just(config));
        ManifestParser parser = spotifyParser;
        playIntent = 5;
        this.periodServices = periodServices;
        this.byteSourceFactory = byteSourceFactory;
        this.allocatorProvider = allocatorProvider;
        this.loadCallback = loadCallback;
        isDva = config.eventsPerPeriod;
        List streamKeys = localConfig.streamKeys;
        // With stream keys, parsing goes through FilteringParser, which receives the keys and the
        // base parser; with an empty list the base parser is used directly.
        if (!streamKeys.isEmpty()) {
            parser = new FilteringParser(20, spotifyParser, streamKeys);
        }
        manifestParser = parser;
        if (manifest != null) {
            if (!streamKeys.isEmpty()) {
                manifest.copy(streamKeys);
            }
            loaderCallback = null;
        } else {
            loaderCallback = new LoaderCallback(5, this);
        }
        // Registers this source for its own media source events on handler; this is how load and
        // format events reach the callbacks below.
        addEventListener(handler, this);
        // DRM events go to the tracker only when one was given.
        if (sourceTypedId != null) {
            addDrmEventListener(handler, sourceTypedId);
        }
    }

    /**
     * Posts a cancel event, built with code 3 and one timestamp shared by all listeners, to every
     * listener of the tracker's session. Each post goes to the event bus handler, so listeners are
     * not called inline. Loads of other data types are ignored.
     */
    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, StateHolder loadInfo, ErrorHolder loadData,
            int retryCount) {
        PlaybackTracker tracker = this.sourceTypedId;
        // data type 4 marks manifest loads
        if (tracker != null && loadData.dataType == 4) {
            TrackerEventBus bus = tracker.eventBus;
            long currentTimeMillis = System.currentTimeMillis();
            for (PlaybackEventListener listener : (List<PlaybackEventListener>) bus.listenersFor(tracker.session)) {
                TimestampedEventTask task = new TimestampedEventTask(3, currentTimeMillis, listener);
                ((Handler) bus.handler).post(task);
            }
        }
    }

    /**
     * Sends a new downstream format to the tracker as audio or video, with the player's current
     * position. Track type 1 goes to the audio notifier and 2 to the video notifier. Any other
     * non-zero type only logs a warning. Type 0 falls through to inference from the format itself.
     * Nothing happens without a tracker or a format.
     */
    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, ErrorHolder loadData) {
        PlaybackTracker tracker = this.sourceTypedId;
        if (tracker != null) {
            TrackFormat format = loadData.trackFormat;
            if (format != null) {
                PlaybackSession session = tracker.session;
                TrackerEventBus bus = tracker.eventBus;
                int trackType = loadData.trackType;
                PlayerController player = tracker.player;
                if (trackType != 0) {
                    if (trackType != 1) {
                        if (trackType != 2) {
                            Logger.warn();
                            return;
                        }
                        bus.notifyVideoFormat(session, format, player.currentPosition());
                        return;
                    }
                    bus.notifyAudioFormat(session, format, player.currentPosition());
                    return;
                }
                // without a track type, decide from the height and the codecs
                if (format.height <= 0) {
                    String codecs = format.codecs;
                    if (MediaUtil.codecsOfType(2, codecs) == null) {
                        if (MediaUtil.codecsOfType(1, codecs) != null) {
                            bus.notifyAudioFormat(session, format, player.currentPosition());
                            return;
                        }
                        return;
                    }
                }
                bus.notifyVideoFormat(session, format, player.currentPosition());
            }
        }
    }

    /**
     * Load starts produce no tracker event; only cancels, errors, completions and format changes
     * are handled.
     */
    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, StateHolder loadInfo, ErrorHolder loadData) {}

    /**
     * Creates a period that shares this source's manifest, loader, transfer listener, DRM manager
     * and period services. prepareSourceInternal should have run first, since it sets the transfer
     * listener and loader, and playerId must be non-null to pass the state check.
     */
    @Override
    public final PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator bufferAllocator, long startPositionUs) {
        CopyOnWriteArrayList drmListeners = this.drmEventDispatcher.listeners;
        // The DRM dispatcher is always tagged with this period's id, whatever isDva says.
        DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(drmListeners, 0, periodId);
        LoadEventDispatcher dispatcher;
        // Per-period load dispatchers exist only when isDva is set; otherwise all periods report
        // through the single source-level dispatcher.
        if (this.isDva) {
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.eventDispatcher.listeners;
            dispatcher = new LoadEventDispatcher(listeners, 0, periodId);
        } else {
            dispatcher = mediaSourceEventDispatcher;
        }
        DrmManager allocatorProvider = this.allocatorProvider;
        int playIntent = this.playIntent;
        PeriodDependencies dependencies = new PeriodDependencies(bufferAllocator, allocatorProvider, drmDispatcher,
                dispatcher, playIntent, 6);
        AdaptiveManifest manifest = this.manifest;
        TransferObserver transferListener = this.transferListener;
        TaskLoader loader = this.loader;
        PlayerToken playerId = this.playerId;
        Checks.checkStateNotNull(playerId);
        boolean isDva = this.isDva;
        PeriodServices periodServices = this.periodServices;
        return new SpotifyAdaptiveMediaPeriod(manifest, transferListener, periodServices, dependencies, loader,
                allocatorProvider, playerId, isDva);
    }

    /**
     * Turns a failed manifest load into an exception and stores it on the tracker as loadError.
     * Nothing is thrown here, so the failure surfaces only through readers of the tracker. Errors
     * of other data types, or errors arriving without a tracker, are ignored.
     */
    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, StateHolder loadInfo, ErrorHolder loadData,
            IOException error, boolean wasCanceled) {
        PlaybackTracker tracker = this.sourceTypedId;
        if (tracker != null && loadData.dataType == 4) {
            Logger.error();
            boolean isResponseCodeError = error instanceof HttpDataSource.InvalidResponseCodeException;
            BetamaxException loadError;
            // HTTP 410 maps straight to ERROR_GONE, keeping the original exception as the cause;
            // the response body is not read.
            if (isResponseCodeError
                    && ((HttpDataSource.InvalidResponseCodeException) error).responseCode == 410) {
                ManifestErrorCode code = ManifestErrorCode.ERROR_GONE;
                loadError = new ManifestLoadException("Gone, resource not longer available", code, error);
            } else {
                ManifestErrorCode code = ManifestErrorCode.ERROR_UNKNOWN;
                // Other HTTP status errors build a message from the status and the status message,
                // then try to refine the code from a JSON body. For example, status 500 with a
                // non-JSON body fails to parse, is logged, and ends as ERROR_UNKNOWN with
                // HttpStatusCode=500 in the message.
                if (isResponseCodeError) {
                    Object[] args = new Object[2];
                    HttpDataSource.InvalidResponseCodeException responseError =
                            (HttpDataSource.InvalidResponseCodeException) error;
                    byte[] body = responseError.responseBody;
                    Object reasonCodes = ManifestErrorCodes.reasonMap;
                    Locale locale = Locale.ROOT;
                    int status = responseError.responseCode;
                    args[0] = status;
                    args[1] = responseError.responseMessage;
                    // Locale.ROOT keeps the status digits free of locale-specific formatting.
                    String message = String.format(locale,
                            "Error loading manifest. HttpStatusCode=%d, httpStatusMessage=%s",
                            Arrays.copyOf(args, 2));
                    JSONObject object;
                    try {
                        Charset charset = TextEncoding.CHARSET;
                        // A null body throws here and, like any parse failure, is caught below,
                        // leaving object null.
                        String text = new String(body, charset);
                        // an empty 404 body means the manifest was deleted
                        String payload = status == 404 && TextUtils.isEmpty(text)
                                ? String.format(locale, "{reason='%s'}",
                                Arrays.copyOf(new Object[]{"MANIFEST_DELETED"}, 1)) : text;
                        // org.json accepts the single-quoted form of the synthesized 404 payload,
                        // so an empty 404 body yields the reason MANIFEST_DELETED for lookup.
                        object = new JSONObject(payload);
                    } catch (Exception e) {
                        Logger.error();
                        object = null;
                    }
                    if (object != null) {
                        try {
                            // A missing reason throws JSONException, which is logged and leaves
                            // ERROR_UNKNOWN. A reason absent from reasonMap also leaves
                            // ERROR_UNKNOWN.
                            String reason = object.getString("reason");
                            ManifestErrorCode mapped =
                                    (ManifestErrorCode) ((Map) ManifestErrorCodes.reasonMap).get(reason);
                            if (mapped != null) {
                                code = mapped;
                            }
                        } catch (JSONException e) {
                            Logger.error();
                        }
                    }
                    // The exception built for status errors gets no cause, unlike the 410 case and
                    // the generic wrapper.
                    loadError = new ManifestLoadException(message, code, null);
                } else {
                    // Non-HTTP failures keep an existing player exception, either the error itself
                    // or its direct cause. Anything else is wrapped in a generic
                    // ManifestLoadException with ERROR_UNKNOWN.
                    loadError = error instanceof BetamaxException ? (BetamaxException) error
                            : error.getCause() instanceof BetamaxException ? (BetamaxException) error.getCause()
                            : new ManifestLoadException("Could not load manifest", code, error);
                }
            }
            // Overwrites any earlier error stored on the tracker.
            tracker.loadError = loadError;
        }
    }

    @Override
    public final MediaEntry getMediaItem() {
        return mediaItem;
    }

    /**
     * A fatal error of the manifest loader is rethrown first. Otherwise the current task's error
     * is rethrown only once its error count exceeds minRetryCount; for example, with minRetryCount
     * 3 the fourth failure is thrown and the third is not.
     */
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            TaskLoader loader = this.defaultDrmSessionManagerProvider;
            IOException fatalError = (IOException) loader.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask task = (LoadTask) loader.currentTask;
            if (task != null) {
                IOException currentError = task.currentError;
                if (currentError != null && task.errorCount > task.minRetryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, so a checked IOException leaves
            // this method although it declares none; the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Steps run in order: store the transfer listener, bind the DRM manager to this thread's
     * looper and the player id, prepare it, then either publish the timeline from a held manifest
     * or start loading one. new Handler() further down needs a Looper on the calling thread.
     */
    @Override
    public final void prepareSourceInternal(TransferObserver transferListener) {
        this.transferListener = transferListener;
        Looper looper = Looper.myLooper();
        PlayerToken playerId = this.playerId;
        // playerId must already be set before the DRM manager is bound to it.
        Checks.checkStateNotNull(playerId);
        DrmManager allocatorProvider = this.allocatorProvider;
        allocatorProvider.setPlayer(looper, playerId);
        allocatorProvider.prepare();
        // With a manifest already held, no load is started; the timeline is published straight
        // away.
        if (manifest != null) {
            refreshTimeline();
            return;
        }
        allocator = byteSourceFactory.createByteSource();
        // One TaskLoader is stored in both fields: loader for periods, and the other field for
        // error checks and release.
        loader = defaultDrmSessionManagerProvider = new TaskLoader("Loader:SpotifyAdaptiveMediaSource");
        playbackHandler = new Handler();
        Map headers = Collections.EMPTY_MAP;
        RequestData customData = RequestData.EMPTY;
        Uri trackUri = this.trackUri;
        // A missing uri stops preparation here, before any byte source is read or load started.
        Checks.checkNotNull(trackUri, "The uri must be set.");
        // Request spec for the track uri with empty headers and empty custom data; the other
        // arguments are fixed values.
        RequestSpec spec = new RequestSpec(trackUri, 1, null, headers, 0L, -1L, null, 1, customData);
        ManifestLoadable loadable = new ManifestLoadable(allocator, spec, manifestParser);
        // Starts the manifest load with loaderCallback as its callback and the fixed play intent.
        defaultDrmSessionManagerProvider.startLoading(loadable, loaderCallback, playIntent);
        StateHolder loadInfo = new StateHolder(loadable.loadTaskId);
        // Reports the load start through the source-level dispatcher, using the loadable's task id
        // and data type.
        mediaSourceEventDispatcher.loadStarted(loadInfo, loadable.dataType, -1, null, 0, null,
                -9223372036854775807L, -9223372036854775807L, 0);
    }

    /**
     * On a completed manifest load, derives track data from the first manifest period and writes
     * it into the tracker. It falls back to the player's mapped tracks when the manifest gives no
     * text tracks or audio locales, adjusts track selection, and posts one ManifestTracksTask per
     * listener. It acts only when a manifest is held and a tracker exists.
     */
    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, StateHolder loadInfo, ErrorHolder loadData) {
        boolean textDisabled = true;
        AdaptiveManifest manifest = this.manifest;
        if (manifest != null) {
            PlaybackTracker tracker = this.sourceTypedId;
            if (tracker != null && loadData.dataType == 4) {
                SubtitleInfo subtitles = manifest.subtitles;
                List textTracks;
                // Text tracks are copied from the manifest subtitles, or left empty when the
                // manifest has none.
                if (subtitles != null) {
                    textTracks = ImmutableSeq.copyOf((Collection) subtitles.tracks);
                } else {
                    SeqIterator emptyIterator = ImmutableSeq.emptyIterator;
                    textTracks = RegularSeq.EMPTY;
                }
                ManifestMetadata metadata = manifest.metadata;
                ManifestMetadata currentMetadata = metadata != null ? metadata : null;
                List periods = manifest.periods;
                // All derived lists read only the first period. A manifest with no periods yields
                // empty lists and null lengths.
                ManifestPeriod firstPeriod = (ManifestPeriod) CollectionOps.firstOrNull(periods);
                List emptyList = EmptyLists.EMPTY;
                List audioLocales;
                if (firstPeriod == null) {
                    audioLocales = emptyList;
                } else {
                    Iterable adaptationSets = (Iterable) firstPeriod.adaptationSets;
                    ArrayList audioSets = new ArrayList<>();
                    for (Object element : adaptationSets) {
                        AdaptationSet set = (AdaptationSet) element;
                        // Only type 1 sets that carry a language become candidates. For example,
                        // sets en (first representation flagged default), fr (not flagged) and a
                        // type 2 set give [en default, fr not default].
                        if (set.type == 1 && set.language != null) {
                            audioSets.add(element);
                        }
                    }
                    ArrayList options = new ArrayList<>();
                    audioLocales = options;
                    for (AdaptationSet set : (ArrayList<AdaptationSet>) audioSets) {
                        Object parsed;
                        try {
                            String language = set.language;
                            if (language != null) {
                                parsed = Locale.forLanguageTag(language);
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        if (parsed instanceof ResultFailure) {
                            parsed = null;
                        }
                        Locale locale = (Locale) parsed;
                        LocaleOption option;
                        Representation representation;
                        // A set without representations is also skipped; the default flag is bit 0
                        // of the first representation's selection flags.
                        if (locale != null
                                && (representation = (Representation) CollectionOps.firstOrNull(set.representations))
                                != null) {
                            boolean isDefault = (representation.format.selectionFlags & 1) != 0;
                            option = new LocaleOption(locale, isDefault);
                        } else {
                            option = null;
                        }
                        if (option != null) {
                            options.add(option);
                        }
                    }
                }
                ManifestPeriod resolutionPeriod = (ManifestPeriod) CollectionOps.firstOrNull(periods);
                List resolutions;
                if (resolutionPeriod != null) {
                    Iterator iterator = ((Iterable) resolutionPeriod.adaptationSets).iterator();
                    Object found;
                    // Scans for the first set of type 2; the do-while stops on a match, or leaves
                    // found null when the iterator runs out.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((AdaptationSet) found).type != 2);
                    AdaptationSet videoSet = (AdaptationSet) found;
                    if (videoSet != null) {
                        Iterable representations = (Iterable) videoSet.representations;
                        ArrayList sized = new ArrayList<>();
                        for (Object element : representations) {
                            TrackFormat format = ((Representation) element).format;
                            // Representations whose width or height equals -1 are dropped; for
                            // example, 1920x1080, -1x-1 and 1280x720 give two resolutions.
                            if (format.width != -1 && format.height != -1) {
                                sized.add(element);
                            }
                        }
                        int capacity = CollectionSizes.sizeOrDefault(sized, 10);
                        ArrayList sizes = new ArrayList<>(capacity);
                        for (Representation representation : (ArrayList<Representation>) sized) {
                            TrackFormat format = representation.format;
                            int height = format.height;
                            int width = format.width;
                            sizes.add(new Resolution(width, height));
                        }
                        resolutions = sizes;
                    } else {
                        resolutions = emptyList;
                    }
                } else {
                    resolutions = emptyList;
                }
                ManifestPeriod bitratePeriod = (ManifestPeriod) CollectionOps.firstOrNull(periods);
                List bitrates;
                if (bitratePeriod != null) {
                    Iterator iterator = ((Iterable) bitratePeriod.adaptationSets).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((AdaptationSet) found).type != 1);
                    AdaptationSet audioSet = (AdaptationSet) found;
                    if (audioSet != null) {
                        Iterable representations = (Iterable) audioSet.representations;
                        int capacity = CollectionSizes.sizeOrDefault(representations, 10);
                        ArrayList allBitrates = new ArrayList<>(capacity);
                        // Bitrates come from every representation of the first type 1 set, with -1
                        // values removed afterwards; for example, 128000, -1 and 320000 give
                        // [128000, 320000].
                        for (Representation representation : (Iterable<Representation>) representations) {
                            allBitrates.add(Integer.valueOf(representation.format.bitrate));
                        }
                        ArrayList knownBitrates = new ArrayList<>();
                        for (Object bitrate : allBitrates) {
                            if (((Number) bitrate).intValue() != -1) {
                                knownBitrates.add(bitrate);
                            }
                        }
                        bitrates = knownBitrates;
                    } else {
                        bitrates = emptyList;
                    }
                } else {
                    bitrates = emptyList;
                }
                ManifestPeriod videoPeriod = (ManifestPeriod) CollectionOps.firstOrNull(periods);
                Long videoLength;
                // Video and audio lengths are the contentLength of the first representation in the
                // first type 2 and type 1 set respectively. Each is null when the period, set or
                // representation is missing.
                if (videoPeriod != null) {
                    Iterator iterator = ((Iterable) videoPeriod.adaptationSets).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((AdaptationSet) found).type != 2);
                    AdaptationSet videoSet = (AdaptationSet) found;
                    if (videoSet != null) {
                        Representation representation = (Representation) CollectionOps.firstOrNull(videoSet.representations);
                        if (representation != null) {
                            videoLength = representation.contentLength;
                        } else {
                            videoLength = null;
                        }
                    } else {
                        videoLength = null;
                    }
                } else {
                    videoLength = null;
                }
                ManifestPeriod audioPeriod = (ManifestPeriod) CollectionOps.firstOrNull(periods);
                Long audioLength;
                if (audioPeriod != null) {
                    Iterator iterator = ((Iterable) audioPeriod.adaptationSets).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((AdaptationSet) found).type != 1);
                    AdaptationSet audioSet = (AdaptationSet) found;
                    if (audioSet != null) {
                        Representation representation = (Representation) CollectionOps.firstOrNull(audioSet.representations);
                        if (representation != null) {
                            audioLength = representation.contentLength;
                        } else {
                            audioLength = null;
                        }
                    } else {
                        audioLength = null;
                    }
                } else {
                    audioLength = null;
                }
                // Stored before the fallback check so that later steps and the final event read
                // the tracker field, whichever source filled it.
                tracker.textTracks = textTracks;
                boolean empty = textTracks.isEmpty();
                PlayerController player = tracker.player;
                if (empty) {
                    // fall back to the text languages of the mapped tracks
                    MappedTracks mapped = player.trackSelector.currentMappedTracks;
                    List detected;
                    // Only the first renderer of type 3 is inspected. The loop skips other types,
                    // takes that renderer's groups, collects every non-null format language, and
                    // breaks. With no such renderer, or no mapped tracks, the result is empty.
                    if (mapped == null) {
                        detected = emptyList;
                    } else {
                        List mappedList = Collections.singletonList(mapped);
                        ArrayList languages = new ArrayList<>();
                        for (MappedTracks tracks : (List<MappedTracks>) mappedList) {
                            int rendererCount = tracks.rendererCount;
                            int index = 0;
                            while (true) {
                                TrackGroupList groups;
                                if (index < rendererCount) {
                                    if (tracks.rendererTypes[index] != 3) {
                                        index++;
                                        continue;
                                    }
                                    groups = tracks.trackGroups[index];
                                } else {
                                    groups = null;
                                }
                                if (groups != null) {
                                    for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                                        TrackGroup group = groups.get(groupIndex);
                                        for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                                            String language = group.formats[formatIndex].language;
                                            if (language != null) {
                                                languages.add(language);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        // Duplicates are removed before one TextTrack is built per language; for
                        // example, en, en and de give two tracks.
                        Iterable uniqueLanguages = (Iterable) CollectionOps.toSet(languages);
                        int capacity = CollectionSizes.sizeOrDefault(uniqueLanguages, 10);
                        ArrayList foundTracks = new ArrayList<>(capacity);
                        for (String language : (Iterable<String>) uniqueLanguages) {
                            foundTracks.add(new TextTrack(language));
                        }
                        detected = CollectionOps.toList(foundTracks);
                    }
                    tracker.textTracks = detected;
                }
                tracker.audioLocales = audioLocales;
                // tracker.state becomes 4 here and is sent unchanged in the final event.
                tracker.state = 4;
                if (audioLocales.isEmpty()) {
                    // fall back to the audio languages of the mapped tracks
                    MappedTracks mapped = player.trackSelector.currentMappedTracks;
                    if (mapped != null) {
                        Iterable mappedList = (Iterable) Collections.singletonList(mapped);
                        ArrayList collected = new ArrayList<>();
                        for (MappedTracks tracks : (Iterable<MappedTracks>) mappedList) {
                            ArrayList options = new ArrayList<>();
                            int rendererCount = tracks.rendererCount;
                            int index = 0;
                            TrackGroupList groups;
                            while (true) {
                                // Finds the first renderer of type 1; its groups supply the
                                // fallback locales, and other renderers are ignored.
                                if (index >= rendererCount) {
                                    groups = null;
                                    break;
                                }
                                if (tracks.rendererTypes[index] == 1) {
                                    groups = tracks.trackGroups[index];
                                    break;
                                }
                                index++;
                            }
                            if (groups != null) {
                                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                                    TrackGroup group = groups.get(groupIndex);
                                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                                        TrackFormat format = group.formats[formatIndex];
                                        String language = format.language;
                                        if (language != null) {
                                            Object parsed;
                                            try {
                                                parsed = Locale.forLanguageTag(language);
                                            } catch (Throwable e) {
                                                parsed = new ResultFailure(e);
                                            }
                                            if (parsed instanceof ResultFailure) {
                                                parsed = null;
                                            }
                                            Locale locale = (Locale) parsed;
                                            if (locale != null) {
                                                // In the fallback, every format with a parsable
                                                // language becomes an option, flagged default by bit
                                                // 0 of its own selection flags, not just the first
                                                // representation of a set.
                                                boolean isDefault = (format.selectionFlags & 1) != 0;
                                                options.add(new LocaleOption(locale, isDefault));
                                            }
                                        }
                                    }
                                }
                            }
                            CollectionAppends.appendAll(options, collected);
                        }
                        // When no tracks are mapped, emptyList stays the empty list and the
                        // tracker receives that. Reassigning emptyList here does not touch
                        // resolutions or bitrates, which already hold their own references.
                        emptyList = CollectionOps.distinct(collected);
                    }
                    tracker.audioLocales = emptyList;
                }
                // Reads the tracker field, so fallback text tracks also trigger this step. The
                // text track type gets disableText, the preferred text language is replaced
                // through rebuilt selection parameters, and a PositionEventTask with the current
                // position is posted to each listener.
                if (!tracker.textTracks.isEmpty()) {
                    Iterable currentTextTracks = (Iterable) tracker.textTracks;
                    boolean disableText = "".length() != 0 ? false : textDisabled;
                    PlayerController controller = tracker.player;
                    controller.setTrackTypeDisabled(3, disableText);
                    SelectorHandle selector = controller.trackSelector;
                    SelectionParamsBuilder paramsBuilder = selector.buildUponParameters();
                    paramsBuilder.setPreferredTextLanguage("");
                    selector.setParameters(new SelectionParams(paramsBuilder));
                    long position = controller.currentPosition();
                    TrackerEventBus bus = tracker.eventBus;
                    long currentTimeMillis = System.currentTimeMillis();
                    for (PlaybackEventListener listener : (List<PlaybackEventListener>) bus.listenersFor(tracker.session)) {
                        PositionEventTask task = new PositionEventTask(listener, null, position, currentTimeMillis, 4);
                        ((Handler) bus.handler).post(task);
                    }
                }
                if (!tracker.audioLocales.isEmpty()) {
                    // LocalePicker chooses one locale from the list. Its language tag becomes the
                    // only preferred audio language, and a null pick clears the preference with an
                    // empty array.
                    Locale locale = LocalePicker.pick((Iterable) tracker.audioLocales);
                    PlayerController controller = tracker.player;
                    String languageTag;
                    if (locale != null) {
                        languageTag = locale.toLanguageTag();
                    } else {
                        languageTag = null;
                    }
                    SelectorHandle selector = controller.trackSelector;
                    SelectionParamsBuilder paramsBuilder = selector.buildUponParameters();
                    if (languageTag == null) {
                        paramsBuilder.setPreferredAudioLanguages(new String[0]);
                    } else {
                        paramsBuilder.setPreferredAudioLanguages(new String[]{languageTag});
                    }
                    selector.setParameters(new SelectionParams(paramsBuilder));
                }
                tracker.metadata = currentMetadata;
                // Called only after metadata, text tracks and audio locales are all assigned on
                // the tracker.
                tracker.updateSelection();
                if (manifest.extension != null) {
                    Iterable listeners = (Iterable) player.listeners;
                    ArrayList matching = new ArrayList<>();
                    for (Object listener : listeners) {}
                    Iterator iterator = matching.iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                }
                // The event carries the tracker's final lists and state, including any fallback
                // values, plus the manifest-derived resolutions, bitrates and lengths, with one
                // timestamp shared by all listeners.
                List finalTextTracks = tracker.textTracks;
                List finalAudioLocales = tracker.audioLocales;
                int state = tracker.state;
                TrackerEventBus bus = tracker.eventBus;
                long currentTimeMillis = System.currentTimeMillis();
                for (PlaybackEventListener listener : (List<PlaybackEventListener>) bus.listenersFor(tracker.session)) {
                    ManifestTracksTask task = new ManifestTracksTask(listener, finalTextTracks, resolutions, bitrates,
                            finalAudioLocales, state, videoLength, audioLength, currentTimeMillis);
                    ((Handler) bus.handler).post(task);
                }
            }
        }
    }

    /**
     * Releases every sample stream of the period. Each primary and embedded queue is emptied, and
     * its DRM session, if any, is released through that queue's dispatcher and cleared along with
     * the downstream format. The stream's release callback is told last. The period must be one
     * created by createPeriod, or the cast fails.
     */
    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        for (ChunkStream stream : ((SpotifyAdaptiveMediaPeriod) period).sampleStreams) {
            SampleBuffer primary = stream.primaryQueue;
            primary.discardToEnd();
            DrmSessionHandle session = primary.currentDrmSession;
            if (session != null) {
                session.release(primary.drmEventDispatcher);
                // Nulling the session after release means a later pass over this queue finds no
                // session to release.
                primary.currentDrmSession = null;
                primary.downstreamFormat = null;
            }
            for (SampleBuffer embedded : stream.embeddedQueues) {
                embedded.discardToEnd();
                DrmSessionHandle embeddedSession = embedded.currentDrmSession;
                if (embeddedSession != null) {
                    embeddedSession.release(embedded.drmEventDispatcher);
                    embedded.currentDrmSession = null;
                    embedded.downstreamFormat = null;
                }
            }
            stream.releaseCallback.onStreamReleased(stream);
        }
    }

    /**
     * Returns the source to its unprepared state, so a later prepare loads the manifest again. The
     * DRM manager is released, and loadCallback, if given, runs last.
     */
    @Override
    public final void releaseSourceInternal() {
        manifest = null;
        allocator = null;
        // Clearing loader first is fine because the same TaskLoader is still reachable through
        // defaultDrmSessionManagerProvider, which is released next.
        loader = null;
        TaskLoader loader = this.defaultDrmSessionManagerProvider;
        if (loader != null) {
            loader.release(null);
            this.defaultDrmSessionManagerProvider = null;
        }
        Handler handler = this.playbackHandler;
        if (handler != null) {
            // A null token removes every pending callback and message of this handler.
            handler.removeCallbacksAndMessages(null);
            this.playbackHandler = null;
        }
        allocatorProvider.release();
        ReleaseAction loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.run();
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, ErrorHolder loadData) {}

    /**
     * Publishes a single-period timeline whose duration is the first period's end minus start,
     * converted by MediaUtil.msToUs; for example, start 1000 and end 216000 pass 215000. It
     * requires a manifest with at least one period, otherwise get(0) throws.
     */
    public final void refreshTimeline() {
        ManifestPeriod period = (ManifestPeriod) manifest.periods.get(0);
        long durationUs = MediaUtil.msToUs(period.endMs - period.startMs);
        refreshSourceInfo(new SinglePeriodInfo(durationUs, true, false, manifest, mediaItem));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased to Throwable the cast never fails, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
