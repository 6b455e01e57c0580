/*
 * Turns several unrelated jobs into one object: the constructor picks a kind code and fills four
 * untyped slots, and each method casts those slots back to the types its own constructor stored,
 * so a method only works on an instance built by the matching constructor. The largest path parses
 * a JSON manifest with Moshi. It then blocks on a config Single and probes for an AV1 decoder.
 * From encryption entries it builds DRM data, filters video and audio profiles into tracks, and
 * adds chapter, seek-panel and loudness data. A second path decodes compressed or plain subtitle
 * bitmaps, using the palette and frame size that the list constructor reads from an IDX header.
 * The remaining methods keep fragment and bundle bookkeeping, build analytics events from a base
 * path, cache permission checks, queue messages into a coroutine, and wrap upload status calls as
 * RxJava Singles.
 */
package app.core;

import androidx.media3.common.DrmInitData;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;
import androidx.work.WorkerParameters;

import com.spotify.base.java.logging.Logger;
import com.spotify.betamax.playerimpl.exo.model.AudioProfile;
import com.spotify.betamax.playerimpl.exo.model.Content;
import com.spotify.betamax.playerimpl.exo.model.Durations;
import com.spotify.betamax.playerimpl.exo.model.EncryptionInfo;
import com.spotify.betamax.playerimpl.exo.model.MeasuredLoudness;
import com.spotify.betamax.playerimpl.exo.model.SeekPanelVariant;
import com.spotify.betamax.playerimpl.exo.model.SeekPanels;
import com.spotify.betamax.playerimpl.exo.model.SpotifyJsonManifest;
import com.spotify.betamax.playerimpl.exo.model.VideoProfile;
import com.spotify.s4p.coverartuploadapi.impl.GetEpisodeArtworkUploadStatusResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.Inflater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

/**
 * Implements four interfaces at once, but which of their methods can run depends on the
 * constructor used, since each method reads slots that only its own constructor fills.
 */
public final class PlaybackTask implements SingleOnSubscribe, StreamParser, Renderer, Provider2 {
    /**
     * Created lazily by getInstance under the class lock and never reset in this class, so every
     * caller after the first gets the same kind-0 object.
     */
    public static PlaybackTask instance;

    /**
     * Every constructor sets this code; only subscribe reads it, taking the cover-art status
     * branch for 8 and the thumbnail branch for any other value.
     */
    public int kind;
    /**
     * The four slots hold whatever the chosen constructor stores, for example the Moshi instance,
     * the added-fragment list or the subtitle read buffer in primary, so their meaning changes
     * with the kind.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Stores the arguments into primary through quaternary in order; the caller must pass objects
     * of the types that the matching methods later cast to.
     */
    public PlaybackTask(Object o, Object o1, Object o2, Object o3, int i) {
        kind = i;
        primary = o;
        secondary = o1;
        tertiary = o2;
        quaternary = o3;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type where this is called, and the cast is erased, so nothing is checked at run time. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(t), so control
     * flow visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Returns the most recently scheduled message with the given what code, or null.
    public static final Message findLatestMessage(PlaybackTask task, ArrayList messages, int what) {
        // Throws a NullPointerException when task is null; the task is not used otherwise.
        task.getClass();
        // The first pass keeps only messages whose what matches, in their list order, so the
        // second pass compares matching messages only.
        ArrayList matching = new ArrayList<>();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object next;
            Object candidate = next = iterator.next();
            if (((Message) next).what == what) {
                matching.add(candidate);
            }
        }
        Iterator matchIterator = matching.iterator();
        Object latest;
        // When no message matches, the result is null.
        if (!matchIterator.hasNext()) {
            latest = null;
        } else {
            latest = matchIterator.next();
            if (matchIterator.hasNext()) {
                long when = ((Message) latest).getWhen();
                do {
                    Object next;
                    Object candidate = next = matchIterator.next();
                    long nextWhen = ((Message) next).getWhen();
                    // The strict comparison keeps the earlier list entry on ties; for example,
                    // whens 100, 300, 300 return the first message with 300.
                    if (when < nextWhen) {
                        latest = candidate;
                        when = nextWhen;
                    }
                } while (matchIterator.hasNext());
            }
        }
        return (Message) latest;
    }

    /**
     * The duration is end minus start of the manifest's first content, in that content's timescale
     * units; for example, start 0 and end 441000 give 441000. Every track uses the first content,
     * whichever profile it came from.
     */
    public static Track buildTrack(long id, Format2 format, List baseUrls, String initUrl, String segmentUrl,
            SpotifyJsonManifest manifest) {
        List contents;
        Track track;
        return track = new Track(id, format, baseUrls, initUrl, segmentUrl,
                ((Content) CollectionsUtil.first(manifest.contents)).timescale,
                ((Content) CollectionsUtil.first(contents = manifest.contents)).end
                        - ((Content) CollectionsUtil.first(contents)).start);
    }

    /**
     * Synchronized lazy singleton; the int constructor with 0 falls into its default branch, so
     * the instance holds only an empty ArrayDeque in quaternary.
     */
    public static synchronized PlaybackTask getInstance() {
        if (instance == null) {
            instance = new PlaybackTask(0);
        }
        return instance;
    }

    public void sendMessage(int what) {
        // Drains every queued message out of the bounded deque made by the ScopeContext
        // constructor and then appends the new one. The action therefore gets older queued
        // messages first, and the deque is left empty.
        ArrayList list = new ArrayList<>();
        ((LinkedBlockingDeque) tertiary).drainTo(list);
        // Message.obtain takes a message from the platform pool; target is null and both int args
        // are 0.
        list.add(Message.obtain(null, what, 0, 0));
        // Builds a fresh coroutine scope from the stored context on each call and launches the
        // send action in it; this method returns without waiting for the action.
        ComposeBridge.launchJob(CoroutineScopeKt.CoroutineScope((ScopeContext) primary), null, 0,
                new SendMessageAction(this, list, null), 3);
    }

    /**
     * Uses the bundle map from the kind-1 constructor: a non-null bundle replaces the entry for
     * the key, a null one removes it, and either way the previous bundle or null is returned.
     */
    public Bundle putBundle(Bundle bundle, String s) {
        HashMap bundles = (HashMap) this.tertiary;
        if (bundle != null) {
            return (Bundle) bundles.put(s, bundle);
        }
        return (Bundle) bundles.remove(s);
    }

    /**
     * Passes this object's pending list to the helper's reader factory, so every reader created
     * here gets the same list object, which flushPending later stores.
     */
    public Subscriber createRequest(PlatformClass platformClass, AnnotationHolder annotations) {
        return ((EpisodeCommentsEffectHandler) ((MiscHelper) tertiary).primary).newAnnotationReader(platformClass,
                annotations, (ArrayList) secondary);
    }

    /**
     * Stores the pending list in the helper's map under this object's signature only when it holds
     * something, so an empty list never creates an entry; the list object itself goes in, not a
     * copy.
     */
    public void flushPending() {
        Collection pending = (ArrayList) this.secondary;
        if (!pending.isEmpty()) {
            ((HashMap) ((MiscHelper) tertiary).secondary).put((MemberSignature) primary, pending);
        }
    }

    public Repository2 getOrCreateRequest(int i, PlatformClass platformClass, AnnotationHolder annotations) {
        // The key is the signature text plus @ and the index; for example, signature m(II)V with
        // index 1 gives m(II)V@1.
        MemberSignature key = new MemberSignature(((MemberSignature) this.primary).signature + "@" + i);
        MiscHelper helper = (MiscHelper) this.quaternary;
        List list = (List) ((HashMap) helper.secondary).get(key);
        // The first request for a key creates and registers its list; later calls with the same
        // signature and index reuse it, so their readers append to one shared list.
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) helper.secondary).put(key, list);
        }
        return ((EpisodeCommentsEffectHandler) helper.primary).newAnnotationReader(platformClass, annotations, list);
    }

    /**
     * Needs the instance from the Moshi constructor. It parses the stream, stores the manifest in
     * quaternary and blocks for the config, then builds tracks from the first content only. Any
     * failure, including the IOException for a null parse result, leaves unwrapped through
     * rethrowUnchecked.
     */
    @Override
    public ParsedManifest parseManifest(Uri uri, BufferedSource input) {
        try {
            StreamSource source = EffectUtils.createStreamReader(input);
            BufferedSourceHolder reader = new BufferedSourceHolder(source);
            SpotifyJsonManifest manifest = (SpotifyJsonManifest) ((Moshi) this.primary)
                    .adapter(SpotifyJsonManifest.class)
                    .fromJson(reader);
            if (manifest == null) {
                throw new IOException("Failed to parse manifest");
            }
            // The parsed manifest is kept in quaternary and read back just after, so the check
            // below only guards that slot.
            this.quaternary = manifest;
            // blockingGet waits on the calling thread for the config Single, and any error it
            // carries ends the parse here.
            PlaybackConfig config = (PlaybackConfig) ((Single) this.secondary).blockingGet();
            SpotifyJsonManifest current = (SpotifyJsonManifest) this.quaternary;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manifest");
                throw null;
            }
            Set excluded = CodecSupport.EXCLUDED_MIME_TYPES;
            // AV1 decoder support: 1 = hardware, 2 = software only, 3 = none
            int av1Support;
            try {
                // Only the first decoder returned for the AV1 MIME type counts; its
                // hardwareAccelerated flag alone decides between levels 1 and 2.
                List decoders = CodecLookup.getDecoderInfos("video/av01", false, false);
                DecoderInfo decoder;
                if (decoders.isEmpty()) {
                    decoder = null;
                } else {
                    decoder = (DecoderInfo) decoders.get(0);
                }
                if (decoder != null) {
                    if (decoder.hardwareAccelerated) {
                        av1Support = 1;
                    } else {
                        av1Support = 2;
                    }
                } else {
                    av1Support = 3;
                }
            } catch (MediaCodecUtil$DecoderQueryException ex) {
                Logger.log();
                av1Support = 3;
            }
            List contents = current.contents;
            Content content = (Content) CollectionsUtil.firstOrNull(contents);
            // Maps each encryption entry's position in the content's list to its DRM data. The map
            // is created by the constructor and reused here, and the profile filters below keep
            // only key indices present in it.
            LinkedHashMap drmByIndex = (LinkedHashMap) this.tertiary;
            boolean encrypted;
            if (content != null) {
                List infos = content.encryptionInfos;
                if (infos != null) {
                    // An empty list counts as a missing one, so encrypted stays false and no DRM
                    // data is built.
                    if (((Collection) infos).isEmpty()) {
                        infos = null;
                    }
                    if (infos != null) {
                        int skipCtr;
                        // ctr entries are skipped only when preferCbcs is set and both ctr and
                        // cbcs appear among the matched key-system entries; without preferCbcs no
                        // ctr entry is skipped for this reason.
                        if (config.preferCbcs) {
                            Iterable iterable = (Iterable) infos;
                            ArrayList widevineInfos = new ArrayList<>();
                            for (Object item : iterable) {
                                Object candidate;
                                Object element = candidate = item;
                                // Only entries whose keySystem equals the checked name count
                                // toward the ctr and cbcs test.
                                if (Intrinsics.areEqual(((EncryptionInfo) candidate).keySystem, "widevine")) {
                                    widevineInfos.add(element);
                                }
                            }
                            int hasCtr;
                            l1: {
                                l2: {
                                    // Any-match scans: each flag becomes 1 on the first entry with
                                    // its scheme and stays 0 for an empty list or no match.
                                    if (!widevineInfos.isEmpty()) {
                                        Iterator iterator = widevineInfos.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l2;
                                            }
                                        } while (!Intrinsics.areEqual(((EncryptionInfo) iterator.next()).scheme, "cenc/ctr"));
                                        hasCtr = 1;
                                        break l1;
                                    }
                                }
                                hasCtr = 0;
                            }
                            int hasCbcs;
                            l3: {
                                l4: {
                                    if (!widevineInfos.isEmpty()) {
                                        Iterator iterator = widevineInfos.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l4;
                                            }
                                        } while (!Intrinsics.areEqual(((EncryptionInfo) iterator.next()).scheme, "cenc/cbcs"));
                                        hasCbcs = 1;
                                        break l3;
                                    }
                                }
                                hasCbcs = 0;
                            }
                            if (hasCtr != 0 && hasCbcs != 0) {
                                skipCtr = 1;
                            } else {
                                skipCtr = 0;
                            }
                        } else {
                            skipCtr = 0;
                        }
                        // index counts every entry, matched or not, so map keys equal positions in
                        // the manifest's list; the negative check guards against the counter
                        // overflowing.
                        int index = 0;
                        for (Object item : infos) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListsUtil.throwIndexOverflow();
                                throw null;
                            }
                            EncryptionInfo info = (EncryptionInfo) item;
                            if ("widevine".equals(info.keySystem)) {
                                String scheme = info.scheme;
                                // cbcs needs API 25+; there ctr is dropped when both schemes are offered
                                if ((!Intrinsics.areEqual(scheme, "cenc/cbcs") || Build.VERSION.SDK_INT >= 25)
                                        && (skipCtr == 0 || !Intrinsics.areEqual(scheme, "cenc/ctr") || Build.VERSION.SDK_INT < 25)) {
                                    // For example, entries ctr at 0 and cbcs at 1 with preferCbcs
                                    // on API 30 map only index 1. On API 24 only index 0 is
                                    // mapped, since cbcs is dropped there and ctr is never skipped
                                    // below API 25. initData is decoded as Base64 with default
                                    // flags; malformed text makes decode throw and ends the parse.
                                    byte[] initData = Base64.decode(info.initData, 0);
                                    DrmInitData drmInitData = new DrmInitData(scheme, true,
                                            new SchemeData(WidevineScheme.UUID, "https://license.media.example" + info.licensePath, "video/mp4", initData));
                                    drmByIndex.put(index, drmInitData);
                                }
                            }
                            index = nextIndex;
                        }
                        // encrypted only says that entries exist; it is true even when no entry
                        // passed the filters and the map gained nothing.
                        encrypted = true;
                    } else {
                        encrypted = false;
                    }
                } else {
                    encrypted = false;
                }
            } else {
                encrypted = false;
            }
            // Groups are added in this order: the video group, then one audio group per language,
            // then any chapter groups.
            ArrayList groups = new ArrayList<>();
            List baseUrls = CollectionsUtil.toList((Iterable) current.baseUrls);
            LinkedHashMap audioByLanguage = new LinkedHashMap<>();
            ArrayList videoTracks = new ArrayList<>();
            Content videoContent = (Content) CollectionsUtil.firstOrNull(contents);
            // Both URL templates come from the manifest and are filled per profile with its file
            // type.
            String segmentTemplate = current.segmentTemplate;
            String initTemplate = current.initializationTemplate;
            if (videoContent != null) {
                List videoProfiles = videoContent.videoProfiles;
                if (videoProfiles != null) {
                    // The labelled loop lets continue l5 drop a profile from inside the key scan.
                    l5: for (VideoProfile profile : (List<VideoProfile>) videoProfiles) {
                        // A profile whose MIME type is in the excluded set never becomes a track.
                        if (!CodecSupport.EXCLUDED_MIME_TYPES.contains(profile.mimeType)) {
                            List keyIndices = profile.keyIndices;
                            // encrypted profiles are kept only if one of their keys is usable
                            if (keyIndices != null) {
                                Iterable iterable = (Iterable) keyIndices;
                                // A non-null but empty key list drops the profile, while a null
                                // list marks it as unencrypted.
                                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                    continue;
                                }
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        continue l5;
                                    }
                                } while (!drmByIndex.containsKey(((Number) iterator.next()).intValue()));
                            }
                            // hasAv1 looks at every video profile of the first content, including
                            // excluded and keyless ones, so it depends on the manifest and not on
                            // the profile being checked.
                            int hasAv1;
                            l6: {
                                l7: {
                                    if (!contents.isEmpty()) {
                                        Content firstContent = (Content) CollectionsUtil.firstOrNull(contents);
                                        if (firstContent != null) {
                                            List allProfiles = firstContent.videoProfiles;
                                            if (allProfiles != null) {
                                                Iterable iterable = (Iterable) allProfiles;
                                                if (!(iterable instanceof Collection)
                                                        || !((Collection) iterable).isEmpty()) {
                                                    Iterator iterator = iterable.iterator();
                                                    String profileCodecs;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break l7;
                                                        }
                                                        profileCodecs = ((VideoProfile) iterator.next()).codecs;
                                                    } while (!StringsUtil.contains(profileCodecs, "av01", true));
                                                    hasAv1 = 1;
                                                    break l6;
                                                }
                                            }
                                        }
                                    }
                                }
                                hasAv1 = 0;
                            }
                            String codecs = profile.codecs;
                            boolean isAv1 = StringsUtil.contains(codecs, "av01", true);
                            Av1Mode av1Mode = config.av1Mode;
                            // The config's allowSoftwareAv1 survives only for support ordinal 1;
                            // ordinal 0 forces true, ordinal 2 forces false, and any other value
                            // throws.
                            boolean av1Allowed = config.allowSoftwareAv1;
                            boolean skip;
                            if (!isAv1) {
                                int supportLevel = Strings2.ordinal(av1Support);
                                if (supportLevel != 0) {
                                    if (supportLevel != 1) {
                                        if (supportLevel != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        av1Allowed = false;
                                    }
                                } else {
                                    av1Allowed = true;
                                }
                                // A non-AV1 profile is dropped only in exclusive mode, when AV1 is
                                // allowed and the manifest lists any AV1 profile; for example,
                                // exclusive mode with a hardware decoder and one av01 profile
                                // drops every other codec.
                                if (!av1Allowed || av1Mode != Av1Mode.ENABLED_EXCLUSIVE || hasAv1 == 0) {
                                    skip = false;
                                } else {
                                    skip = true;
                                }
                            } else if (av1Mode != Av1Mode.DISABLED) {
                                int supportLevel = Strings2.ordinal(av1Support);
                                if (supportLevel != 0) {
                                    if (supportLevel != 1) {
                                        if (supportLevel != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        av1Allowed = false;
                                    }
                                } else {
                                    av1Allowed = true;
                                }
                                skip = !av1Allowed;
                            } else {
                                skip = true;
                            }
                            if (!skip) {
                                String mimeType = profile.mimeType;
                                String sampleMime = CodecSupport.sampleMimeType(mimeType, codecs);
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = String.valueOf(profile.id);
                                builder.containerMimeType = MediaUtil.normalizeMimeType(mimeType);
                                builder.sampleMimeType = MediaUtil.normalizeMimeType(sampleMime);
                                builder.codecs = codecs;
                                // The profile's one bitrate fills both the peak and the average
                                // bitrate.
                                builder.peakBitrate = builder.averageBitrate = profile.bitrate;
                                builder.width = profile.width;
                                builder.height = profile.height;
                                Format2 format = new Format2(builder);
                                String fileType = profile.fileType;
                                // The file type replaces the {{file_type}} placeholder in both
                                // templates; for example, seg/{{file_type}}/n with file type mp4
                                // becomes seg/mp4/n.
                                String initUrl = StringsUtil.replace(initTemplate, "{{file_type}}", fileType);
                                String segmentUrl = StringsUtil.replace(segmentTemplate, "{{file_type}}", fileType);
                                // An unencrypted profile gives one plain track. An encrypted one
                                // gives one track per key index that has DRM data, each a copy of
                                // the format carrying that key's data and all sharing the profile
                                // id.
                                if (keyIndices == null) {
                                    videoTracks.add(buildTrack(profile.id, format, baseUrls, initUrl, segmentUrl, current));
                                } else {
                                    for (Number number : (List<Number>) keyIndices) {
                                        DrmInitData drmInitData = (DrmInitData) drmByIndex.get(number.intValue());
                                        if (drmInitData != null) {
                                            FormatBuilder drmBuilder = format.buildUpon();
                                            drmBuilder.drmInitData = drmInitData;
                                            Format2 drmFormat = new Format2(drmBuilder);
                                            videoTracks.add(buildTrack(profile.id, drmFormat, baseUrls, initUrl, segmentUrl, current));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Content audioContent = (Content) CollectionsUtil.firstOrNull(contents);
            List audioProfiles;
            List languages;
            if (audioContent != null && (audioProfiles = audioContent.audioProfiles) != null) {
                Iterable iterable = (Iterable) audioProfiles;
                // Languages come from every audio profile, excluded ones included, and are
                // deduplicated in first-seen order, so a language can end up with an empty group.
                ArrayList languageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (AudioProfile profile : (Iterable<AudioProfile>) iterable) {
                    languageList.add(profile.language);
                }
                languages = CollectionsUtil.distinct(languageList);
            } else {
                languages = null;
            }
            if (languages != null) {
                for (String language : (List<String>) languages) {
                    // Each language starts with an empty list, and tracks are only ever added to
                    // lists made here.
                    audioByLanguage.put(language, new ArrayList<>());
                }
            }
            Content audioSource = (Content) CollectionsUtil.firstOrNull(contents);
            if (audioSource != null) {
                List profiles = audioSource.audioProfiles;
                if (profiles != null) {
                    for (AudioProfile profile : (List<AudioProfile>) profiles) {
                        if (!CodecSupport.EXCLUDED_MIME_TYPES.contains(profile.mimeType)) {
                            List keyIndices = profile.keyIndices;
                            if (keyIndices != null) {
                                Iterable iterable = (Iterable) keyIndices;
                                int noKey;
                                l9: {
                                    l10: {
                                        // noKey is 1 for an empty key list or when no index is in
                                        // the DRM map, which drops the profile as the video path
                                        // does.
                                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                            Iterator iterator = iterable.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break l10;
                                                }
                                            } while (!drmByIndex.containsKey(((Number) iterator.next()).intValue()));
                                            noKey = 0;
                                            break l9;
                                        }
                                    }
                                    noKey = 1;
                                }
                                if (noKey != 0) {
                                    continue;
                                }
                            }
                            String mimeType = profile.mimeType;
                            String codecs = profile.codecs;
                            String sampleMime = CodecSupport.sampleMimeType(mimeType, codecs);
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = String.valueOf(profile.id);
                            builder.containerMimeType = MediaUtil.normalizeMimeType(mimeType);
                            builder.sampleMimeType = MediaUtil.normalizeMimeType(sampleMime);
                            builder.codecs = codecs;
                            builder.peakBitrate = builder.averageBitrate = profile.bitrate;
                            String language = profile.language;
                            // A null language leaves the builder's language unset.
                            if (language != null) {
                                builder.language = language;
                            }
                            Boolean trueValue = Boolean.TRUE;
                            // Only an explicit TRUE in isDefault gives role flags 1; false and
                            // null both give 16.
                            if (Intrinsics.areEqual(profile.isDefault, trueValue)) {
                                builder.roleFlags = 1;
                            } else {
                                builder.roleFlags = 16;
                            }
                            Format2 format = new Format2(builder);
                            String fileType = profile.fileType;
                            String initUrl = StringsUtil.replace(initTemplate, "{{file_type}}", fileType);
                            String segmentUrl = StringsUtil.replace(segmentTemplate, "{{file_type}}", fileType);
                            if (keyIndices == null) {
                                // The lookup is null-guarded, so a track whose language has no
                                // list is not added.
                                List tracks = (List) audioByLanguage.get(language);
                                if (tracks != null) {
                                    tracks.add(buildTrack(profile.id, format, baseUrls, initUrl, segmentUrl, current));
                                }
                            } else {
                                for (Number number : (List<Number>) keyIndices) {
                                    DrmInitData drmInitData = (DrmInitData) drmByIndex.get(number.intValue());
                                    if (drmInitData != null) {
                                        FormatBuilder drmBuilder = format.buildUpon();
                                        drmBuilder.drmInitData = drmInitData;
                                        Format2 drmFormat = new Format2(drmBuilder);
                                        List tracks = (List) audioByLanguage.get(language);
                                        if (tracks != null) {
                                            tracks.add(buildTrack(profile.id, drmFormat, baseUrls, initUrl, segmentUrl, current));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Set excludedTypes = CodecSupport.EXCLUDED_MIME_TYPES;
            // video tracks are only reordered when an AV1 track is present
            l11: {
                if (!videoTracks.isEmpty()) {
                    Iterator iterator = videoTracks.iterator();
                    String trackCodecs;
                    do {
                        if (!iterator.hasNext()) {
                            break l11;
                        }
                        trackCodecs = ((Track) iterator.next()).format.codecs;
                    } while (trackCodecs == null || !StringsUtil.contains(trackCodecs, "av01", true));
                    // Sorting needs at least two tracks; FieldComparator(2) sets the order, and
                    // otherwise manifest order is kept.
                    if (videoTracks.size() > 1) {
                        Sorting.sortWith(videoTracks, new FieldComparator(2));
                    }
                }
            }
            // The video group is added even when it holds no tracks.
            groups.add(new TrackGroup(2, null, videoTracks));
            for (Map.Entry entry : (Set<Map.Entry>) audioByLanguage.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                groups.add(new TrackGroup(1, key, value));
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            ChapterData chapters;
            // chapters stays null when chapters are disabled but becomes an empty ChapterData when
            // enabled without usable text data, so callers can tell the two cases apart.
            if (config.chaptersEnabled) {
                LinkedHashMap chapterGroups = new LinkedHashMap<>();
                List textLanguages = current.textLanguages;
                List templates;
                String textBaseUrl;
                // Text languages, text templates and a non-empty base URL are all required;
                // missing any one gives the empty ChapterData.
                if (!textLanguages.isEmpty() && !(templates = current.textTemplates).isEmpty()
                        && (textBaseUrl = current.textBaseUrl).length() != 0) {
                    List templateList = CollectionsUtil.toList((Iterable) templates);
                    Iterable iterable = (Iterable) textLanguages;
                    ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String s : (Iterable<String>) iterable) {
                        entries.add(new ChapterEntry(s));
                    }
                    LinkedHashMap byLanguage = new LinkedHashMap<>();
                    for (ChapterEntry entry : (ArrayList<ChapterEntry>) entries) {
                        String language = entry.language;
                        // Groups entries by language, appending each to the list built so far; for
                        // example, languages en, de, en give en with two entries and de with one,
                        // keyed in first-seen order.
                        byLanguage.put(language, CollectionsUtil.appendTo(entry, (Collection) byLanguage.getOrDefault(language, emptyList)));
                    }
                    // GroupCollector fills chapterGroups from each language's entries, the
                    // manifest and the template list; each resulting entry becomes a group below.
                    byLanguage.forEach(new GroupCollector(chapterGroups, current, templateList));
                    // ChapterData keeps the full flat entry list, not the grouped form.
                    chapters = new ChapterData(textBaseUrl, entries);
                } else {
                    chapters = new ChapterData(null, emptyList);
                }
                if (!chapterGroups.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) chapterGroups.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        groups.add(new TrackGroup(3, key, value));
                    }
                }
            } else {
                chapters = null;
            }
            // A single period is built from the first content's timescale, start and end, holding
            // every group.
            List periods = Collections.singletonList(new PlaybackSegment(((Content) CollectionsUtil.first(contents)).timescale,
                    ((Content) CollectionsUtil.first(contents)).start,
                    ((Content) CollectionsUtil.first(contents)).end, groups));
            SeekPanels seekPanels = current.seekPanels;
            SeekPanelSet seekPanelSet;
            if (seekPanels != null) {
                Iterable variants = (Iterable) seekPanels.variants;
                ArrayList panels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
                for (SeekPanelVariant variant : (Iterable<SeekPanelVariant>) variants) {
                    Integer frameCount = variant.frameCount;
                    // A null frame count becomes 0 and null URLs become an empty list, while
                    // timing and its durations are read without null checks.
                    int count = frameCount != null ? frameCount.intValue() : 0;
                    List urls = variant.urls;
                    List urlList = urls == null ? emptyList : urls;
                    Durations durations = variant.timing.durations;
                    List durationValues = durations.values;
                    int columns = variant.columns;
                    int defaultDuration = durations.defaultDuration;
                    panels.add(new SeekPanel(variant.id, count, variant.width, variant.height, columns, variant.rows,
                            variant.fileType, urlList, durationValues, defaultDuration));
                }
                seekPanelSet = new SeekPanelSet(seekPanels.baseUrl, seekPanels.format, panels);
            } else {
                seekPanelSet = null;
            }
            Content loudnessContent = (Content) CollectionsUtil.firstOrNull(contents);
            MeasuredLoudness loudness;
            Loudness normalization;
            if (loudnessContent != null && (loudness = loudnessContent.loudness) != null) {
                Content gainContent = (Content) CollectionsUtil.firstOrNull(contents);
                Float gain;
                float floatValue;
                if (gainContent != null && (gain = gainContent.gain) != null) {
                    floatValue = gain;
                } else {
                    floatValue = 0.0F;
                }
                // The level is the integrated loudness plus the content gain, with the gain
                // defaulting to 0; for example, -14.5 and 2.0 give -12.5. Normalization is null
                // when the first content has no loudness data.
                float level = loudness.integrated + floatValue;
                normalization = new Loudness(loudness.truePeak, level);
            } else {
                normalization = null;
            }
            return new ParsedManifest(periods, encrypted, chapters, seekPanelSet, normalization);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The duplicate check runs outside the lock while the add runs inside it; mAdded is set only
     * after the fragment is in the list.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) primary) {
            ((ArrayList) primary).add(fragment);
        }
        fragment.mAdded = true;
    }

    /**
     * Builds a reader from the states of the first and third providers and a wrapper around the
     * gesture factory in the second slot.
     */
    @Override
    public Object createState() {
        Object first = ((Provider2) primary).createState();
        Engine3 lazy = Engine3.wrap((PokeGestureFactory) secondary);
        Object third = ((Provider2) tertiary).createState();
        Engine3.wrapProvider((Provider2) quaternary);
        return new Reader2((Writer2) first, lazy, (ScoreMap) third);
    }

    /**
     * Passes this object, the byte array and the last int argument on to the proto parser.
     */
    @Override
    public Sample decodeBytes(byte[] bs, int i, int i1) {
        return SampleParser.parseProtoFromBytes(this, bs, i1);
    }

    /**
     * Returns a kind-7 task that shares this object's Closeable; only the second slot carries
     * over.
     */
    public PlaybackTask copy() {
        return new PlaybackTask((Closeable) secondary);
    }

    /**
     * Looks up the holder by who in the active map; a missing key and a slot nulled by
     * removeFragmentState both give null.
     */
    public Fragment findFragmentByWho(String s) {
        FragmentStateHolder holder = (FragmentStateHolder) ((HashMap) secondary).get(s);
        if (holder != null) {
            return holder.fragment;
        }
        return null;
    }

    /**
     * Asks each active fragment's own lookup in turn and returns the first hit; HashMap iteration
     * order decides which fragment is asked first.
     */
    public Fragment findFragmentInAll(String s) {
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) secondary).values()) {
            if (holder != null) {
                Fragment fragment = holder.fragment.findFragmentByWho(s);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Collects only non-null holders, skipping slots cleared by removeFragmentState.
     */
    public ArrayList getActiveFragments() {
        ArrayList list = new ArrayList<>();
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) secondary).values()) {
            if (holder != null) {
                list.add(holder);
            }
        }
        return list;
    }

    /**
     * Unlike getActiveFragments, a cleared slot adds a null entry, so the list size matches the
     * map size.
     */
    public ArrayList getFragmentStates() {
        ArrayList list = new ArrayList<>();
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) secondary).values()) {
            if (holder != null) {
                list.add(holder.fragment);
                continue;
            }
            list.add(null);
        }
        return list;
    }

    /**
     * An empty list returns the shared immutable empty list, checked without the lock; otherwise a
     * copy is taken under the lock, so later adds do not change what the caller holds.
     */
    public List getAddedFragments() {
        if (((ArrayList) primary).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((ArrayList) primary) {
            return new ArrayList<>((ArrayList) primary);
        }
    }

    @Override
    public int getVersion() {
        return 2;
    }

    /**
     * The permission is checked once and the result cached in the third slot, so later calls
     * return the cached value even if the grant changes; 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) tertiary == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) tertiary) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return (Boolean) tertiary;
    }

    /**
     * Same once-only caching as the network check, with the wake lock result kept in the second
     * slot.
     */
    public boolean hasWakeLockPermission(Context context) {
        if ((Boolean) secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) secondary) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return (Boolean) secondary;
    }

    /**
     * Builds an impression from the config's base path plus a visible chapters_row entry, stamps
     * it with the current time and sends it to the sink.
     */
    public void logChaptersRowShown() {
        EventBuilder rowBuilder = ((Config) secondary).basePath.toBuilder();
        EventEntry rowEntry = new EventEntry("chapters_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.visible = true;
        EventData data = rowBuilder.build();
        HitBuilder hitBuilder = new GridShownEventBuilder();
        hitBuilder.data = data;
        hitBuilder.timestamp = System.currentTimeMillis();
        GridShownEvent event = (GridShownEvent) hitBuilder.build();
        ((AnalyticsSink) primary).logImpression(event);
    }

    public void logMoreActionsShown() {
        // Reading the lazy runs its initializer on first use; the value supplies both the base
        // path and the instance id, and the getClass call throws if it is null.
        ClipActionsState value = (ClipActionsState) ((Lazy) tertiary).getValue();
        value.getClass();
        EventBuilder viewBuilder = value.basePath.toBuilder();
        EventEntry viewEntry = new EventEntry("more_actions_view", null, null, null, null);
        ((ArrayList) viewBuilder.entries).add(viewEntry);
        // Each level copies the event built so far and appends one hidden entry, giving the base
        // path, then more_actions_view, then delete_button.
        viewBuilder.visible = false;
        EventBuilder buttonBuilder = viewBuilder.build().toBuilder();
        EventEntry buttonEntry = new EventEntry("delete_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.visible = false;
        EventData data = buttonBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.instanceId = value.instanceId;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        // The interaction is logged as a hit with action ui_reveal and version 1.
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "ui_reveal";
        interaction.type = "hit";
        interaction.version = 1;
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    @Override
    public void reset() {
    }

    /**
     * Decodes one subtitle bitmap packet and always delivers exactly one TimedCues, holding one
     * bitmap cue on success and an empty list otherwise. It needs the palette and frame size
     * parsed by the list constructor.
     */
    @Override
    public void decodeImage(byte[] data, int offset, int length, Frame options, ResultListener output) {
        ParsableByteArray buffer = (ParsableByteArray) this.primary;
        // The limit is offset plus length and reading starts at offset, so bytes outside that
        // window are never read.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        // One Inflater is created on first use and reused on later calls.
        if ((Inflater) this.quaternary == null) {
            this.quaternary = new Inflater();
        }
        Inflater inflater = (Inflater) this.quaternary;
        String deviceInfo = Defaults3.DEVICE_INFO;
        // 0x78 marks a zlib-compressed payload
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xff) == 120) {
            ParsableByteArray inflated = (ParsableByteArray) this.secondary;
            // When inflation fails, the original bytes are parsed as they are.
            if (Defaults3.inflate(buffer, inflated, inflater)) {
                buffer.reset(inflated.data, inflated.limit);
            }
        }
        SubpictureState state = (SubpictureState) this.tertiary;
        // Per-packet values are cleared before parsing so nothing carries over from the previous
        // packet; the palette and frame size stay.
        state.hasColors = false;
        CueGroup cue = null;
        state.bounds = null;
        state.topFieldOffset = -1;
        state.bottomFieldOffset = -1;
        int size = buffer.bytesLeft();
        // The first unsigned short must equal the bytes left, counting itself; for example, a
        // 1200-byte packet must start with 1200, or no cue is made.
        if (size >= 2 && buffer.readUnsignedShort() == size) {
            int[] palette = state.palette;
            if (palette != null && state.hasSize) {
                // After both shorts the position is four past the start, so skipping the value
                // minus 2 lands at start plus value plus 2, where the end offset is read. That end
                // is compared with the absolute buffer position.
                buffer.skipBytes(buffer.readUnsignedShort() - 2);
                int end = buffer.readUnsignedShort();
                // control sequence: each command byte is followed by its arguments
                while (buffer.position < end && buffer.bytesLeft() > 0) {
                    int command = buffer.readUnsignedByte();
                    int[] colors = state.colors;
                    switch (command) {
                        // Commands 0 to 2 take no arguments and are skipped.
                        case 0:
                        case 1:
                        case 2:
                            continue;
                        case 3:
                            {
                                if (buffer.bytesLeft() < 2) {
                                    break;
                                }
                                // Two bytes hold four 4-bit palette indices, high nibble first,
                                // filling colors from index 3 down; for example, 0x12 0x34 take
                                // palette entries 1, 2, 3 and 4 into colors 3, 2, 1 and 0.
                                int x1 = buffer.readUnsignedByte();
                                int x2 = buffer.readUnsignedByte();
                                colors[3] = SubpictureState.paletteColor(palette, x1 >> 4);
                                colors[2] = SubpictureState.paletteColor(palette, x1 & 0xf);
                                colors[1] = SubpictureState.paletteColor(palette, x2 >> 4);
                                colors[0] = SubpictureState.paletteColor(palette, x2 & 0xf);
                                state.hasColors = true;
                                continue;
                            }
                        case 4:
                            // Alpha nibbles apply only after command 3 has set colors; otherwise,
                            // as with a short read or an unknown command, parsing of the control
                            // sequence stops.
                            if (buffer.bytesLeft() >= 2 && state.hasColors) {
                                int x1 = buffer.readUnsignedByte();
                                int x2 = buffer.readUnsignedByte();
                                colors[3] = SubpictureState.withAlpha(colors[3], x1 >> 4);
                                colors[2] = SubpictureState.withAlpha(colors[2], x1 & 0xf);
                                colors[1] = SubpictureState.withAlpha(colors[1], x2 >> 4);
                                colors[0] = SubpictureState.withAlpha(colors[0], x2 & 0xf);
                                continue;
                            }
                            break;
                        case 5:
                            {
                                if (buffer.bytesLeft() < 6) {
                                    break;
                                }
                                int x1 = buffer.readUnsignedByte();
                                int x2 = buffer.readUnsignedByte();
                                int x3 = buffer.readUnsignedByte();
                                int x4 = buffer.readUnsignedByte();
                                int x5 = buffer.readUnsignedByte();
                                int x6 = buffer.readUnsignedByte();
                                // Six bytes hold four 12-bit values: left, right minus 1, top and
                                // bottom minus 1. For example, 00 00 FF 00 00 7F gives Rect(0, 0,
                                // 256, 128).
                                state.bounds = new Rect(x1 << 4 | x2 >> 4, x4 << 4 | x5 >> 4, ((x2 & 0xf) << 8 | x3) + 1,
                                        ((x5 & 0xf) << 8 | x6) + 1);
                                continue;
                            }
                        case 6:
                            if (buffer.bytesLeft() < 4) {
                                break;
                            }
                            // These are the byte positions where the top and bottom field pixel
                            // data start.
                            state.topFieldOffset = buffer.readUnsignedShort();
                            state.bottomFieldOffset = buffer.readUnsignedShort();
                            continue;
                        default:
                            break;
                    }
                    // Reached only through a break inside the switch, this ends the loop.
                    break;
                }
            }
            if (state.palette != null && state.hasSize && state.hasColors) {
                Rect bounds = state.bounds;
                // A cue needs bounds, both field offsets and a bitmap at least 2 by 2.
                if (bounds != null && state.topFieldOffset != -1 && state.bottomFieldOffset != -1
                        && bounds.width() >= 2 && state.bounds.height() >= 2) {
                    Rect rect = state.bounds;
                    int width = rect.width();
                    int[] pixels = new int[rect.height() * width];
                    BitReader bitReader = new BitReader();
                    // The top and bottom fields decode into the same pixel array, each starting
                    // from its own offset.
                    buffer.setPosition(state.topFieldOffset);
                    bitReader.reset(buffer);
                    state.decodeField(bitReader, true, rect, pixels);
                    buffer.setPosition(state.bottomFieldOffset);
                    bitReader.reset(buffer);
                    state.decodeField(bitReader, false, rect, pixels);
                    Bitmap bitmap = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    // Position and size are made relative to the frame size from the header; for
                    // example, left 72 in a 720-wide frame gives 0.1.
                    float relLeft = (float) rect.left / state.width;
                    float relTop = (float) rect.top / state.height;
                    float relWidth = (float) rect.width() / state.width;
                    float relHeight = (float) rect.height() / state.height;
                    cue = new CueGroup(null, null, null, bitmap, relTop, 0, 0, relLeft, 0, Integer.MIN_VALUE, -3.4028235E38F,
                            relWidth, relHeight, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
                }
            }
        }
        RegularImmutableList cues;
        if (cue != null) {
            cues = ImmutableList.of(cue);
        } else {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
            cues = RegularImmutableList.EMPTY;
        }
        // One result is sent per call, with an empty cue list when nothing was decoded.
        output.accept(new TimedCues(-9223372036854775807L, 5000000L, cues));
    }

    /**
     * Runs when the Single is subscribed: it starts the status request in the background and
     * forwards success and error to the emitter, and disposing the emitter cancels the request
     * through the cancellable.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.kind) {
            case 8:
                {
                    EpisodeCoverArtUploader uploader = (EpisodeCoverArtUploader) this.secondary;
                    RequestRunner session = uploader.session;
                    String token = (String) this.tertiary;
                    // A null token is sent as an empty string.
                    String tokenOrEmpty = token == null ? "" : token;
                    String uploadId = (String) this.quaternary;
                    String uri = (String) this.primary;
                    Single<GetEpisodeArtworkUploadStatusResponse> coverArtUploadStatus = uploader.client
                            .getCoverArtUploadStatus(uri, tokenOrEmpty, uploadId);
                    EmitterConsumer2 onSuccess = new EmitterConsumer2(emitter, 14);
                    EmitterConsumer2 onError = new EmitterConsumer2(emitter, 15);
                    Disposable disposable = ((BackgroundSubscriber) session).subscribeInBackground(coverArtUploadStatus,
                            onSuccess, onError);
                    emitter.setCancellable(new DisposableCancellable(disposable, 16));
                    return;
                }
            default:
                {
                    CoverArtUploader uploader = (CoverArtUploader) this.secondary;
                    RequestRunner session = uploader.session;
                    String token = (String) this.tertiary;
                    String tokenOrEmpty = token == null ? "" : token;
                    String uploadId = (String) this.quaternary;
                    String uri = (String) this.primary;
                    Single<ThumbnailUploadResult> single = uploader.client.thumbnailUploadComplete(uri, tokenOrEmpty,
                            uploadId);
                    SingleEmitterConsumer onSuccess = new SingleEmitterConsumer(emitter, 1);
                    SingleEmitterConsumer onError = new SingleEmitterConsumer(emitter, 2);
                    Disposable disposable = ((BackgroundSubscriber) session).subscribeInBackground(single, onSuccess,
                            onError);
                    emitter.setCancellable(new DisposingCancellable(disposable, 4));
                    return;
                }
        }
    }

    public void logDeleteClip(String clipUri) {
        // Builds the path base, clip_row, more_button, file_error_confirmation_sheet,
        // discard_clip_button, each level copying the previous event and hidden. It then logs a
        // delete_episode_clip hit carrying the clip URI.
        EventBuilder rowBuilder = ((Config) secondary).basePath.toBuilder();
        EventEntry rowEntry = new EventEntry("clip_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.visible = false;
        EventBuilder moreBuilder = rowBuilder.build().toBuilder();
        EventEntry moreEntry = new EventEntry("more_button", null, null, null, null);
        ((ArrayList) moreBuilder.entries).add(moreEntry);
        moreBuilder.visible = false;
        EventBuilder sheetBuilder = moreBuilder.build().toBuilder();
        EventEntry sheetEntry = new EventEntry("file_error_confirmation_sheet", null, null, null, null);
        ((ArrayList) sheetBuilder.entries).add(sheetEntry);
        sheetBuilder.visible = false;
        EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
        EventEntry buttonEntry = new EventEntry("discard_clip_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.visible = false;
        EventData data = buttonBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "delete_episode_clip";
        interaction.type = "hit";
        interaction.version = 1;
        UiEventBuilder.putParam(interaction, "clip_uri", clipUri);
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    public void logUploadFailedDelete(String clipUri) {
        // Same chain as logDeleteClip, except the sheet entry names the upload-failed sheet.
        EventBuilder rowBuilder = ((Config) secondary).basePath.toBuilder();
        EventEntry rowEntry = new EventEntry("clip_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.visible = false;
        EventBuilder moreBuilder = rowBuilder.build().toBuilder();
        EventEntry moreEntry = new EventEntry("more_button", null, null, null, null);
        ((ArrayList) moreBuilder.entries).add(moreEntry);
        moreBuilder.visible = false;
        EventBuilder sheetBuilder = moreBuilder.build().toBuilder();
        EventEntry sheetEntry = new EventEntry("upload_failed_confirmation_sheet", null, null, null, null);
        ((ArrayList) sheetBuilder.entries).add(sheetEntry);
        sheetBuilder.visible = false;
        EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
        EventEntry buttonEntry = new EventEntry("discard_clip_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.visible = false;
        EventData data = buttonBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "delete_episode_clip";
        interaction.type = "hit";
        interaction.version = 1;
        UiEventBuilder.putParam(interaction, "clip_uri", clipUri);
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    public void logRetry() {
        // Same path as the upload-failed delete but ending at try_again_button, logged as a retry
        // hit with no parameters.
        EventBuilder rowBuilder = ((Config) secondary).basePath.toBuilder();
        EventEntry rowEntry = new EventEntry("clip_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.visible = false;
        EventBuilder moreBuilder = rowBuilder.build().toBuilder();
        EventEntry moreEntry = new EventEntry("more_button", null, null, null, null);
        ((ArrayList) moreBuilder.entries).add(moreEntry);
        moreBuilder.visible = false;
        EventBuilder sheetBuilder = moreBuilder.build().toBuilder();
        EventEntry sheetEntry = new EventEntry("upload_failed_confirmation_sheet", null, null, null, null);
        ((ArrayList) sheetBuilder.entries).add(sheetEntry);
        sheetBuilder.visible = false;
        EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
        EventEntry buttonEntry = new EventEntry("try_again_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.visible = false;
        EventData data = buttonBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "retry";
        interaction.type = "hit";
        interaction.version = 1;
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    public void logLearnMore(String destination) {
        // The chapters row entry is visible and the link entry is not; the hit carries the
        // destination as a parameter.
        EventBuilder rowBuilder = ((Config) secondary).basePath.toBuilder();
        EventEntry rowEntry = new EventEntry("chapters_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.visible = true;
        EventBuilder linkBuilder = rowBuilder.build().toBuilder();
        EventEntry linkEntry = new EventEntry("learn_more_link", null, null, null, null);
        ((ArrayList) linkBuilder.entries).add(linkEntry);
        linkBuilder.visible = false;
        EventData data = linkBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "navigate_to_external_uri";
        interaction.type = "hit";
        interaction.version = 1;
        UiEventBuilder.putParam(interaction, "destination", destination);
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    public void logNavigateToWebview(String destination) {
        // Reads the second lazy for the base path and instance id, so its initializer runs on the
        // first call.
        AccountInfoSource value = (AccountInfoSource) ((Lazy) quaternary).getValue();
        value.getClass();
        EventBuilder buttonBuilder = value.basePath.toBuilder();
        EventEntry buttonEntry = new EventEntry("navigate_to_form_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.visible = false;
        EventData data = buttonBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.data = data;
        step.instanceId = value.instanceId;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails details = InteractionDetails.DEFAULT;
        UiEventBuilder interaction = EventFactory.newBuilder();
        interaction.action = "navigate_to_webview_uri";
        interaction.type = "hit";
        interaction.version = 1;
        UiEventBuilder.putParam(interaction, "destination", destination);
        step.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) step.build();
        ((AnalyticsSink) primary).logInteraction(event, false);
    }

    /**
     * A holder whose who already has a non-null entry is ignored, so the first holder registered
     * for a who stays.
     */
    public void addFragmentState(FragmentStateHolder holder) {
        Fragment fragment = holder.fragment;
        String mWho = fragment.mWho;
        HashMap active = (HashMap) this.secondary;
        if (active.get(mWho) != null) {
            return;
        }
        active.put(fragment.mWho, holder);
        // A retain change made while detached is applied now. Retained fragments go into the
        // retained map unless state was already saved or they are already there; non-retained ones
        // are removed. The flag is then cleared, so this runs once per change.
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                RetainedState retained = (RetainedState) this.quaternary;
                if (retained.isStateSaved) {
                    TransitionSupport.isLoggingEnabled(2);
                } else {
                    HashMap retainedFragments = retained.retainedFragments;
                    if (!retainedFragments.containsKey(fragment.mWho)) {
                        retainedFragments.put(fragment.mWho, fragment);
                        if (TransitionSupport.isLoggingEnabled(2)) {
                            fragment.toString();
                        }
                    }
                }
            } else {
                ((RetainedState) this.quaternary).removeRetainedFragment(fragment);
            }
            fragment.mRetainInstanceChangedWhileDetached = false;
        }
        if (TransitionSupport.isLoggingEnabled(2)) {
            fragment.toString();
        }
    }

    /**
     * A retained fragment is taken out of the retained map before its active slot is cleared.
     */
    public void removeFragmentState(FragmentStateHolder holder) {
        Fragment fragment = holder.fragment;
        if (fragment.mRetainInstance) {
            ((RetainedState) quaternary).removeRetainedFragment(fragment);
        }
        HashMap active = (HashMap) this.secondary;
        // The slot is cleared only when it still holds this same holder; writing null instead of
        // removing keeps the key, which getFragmentStates reports as a null entry.
        if (active.get(fragment.mWho) == holder && (FragmentStateHolder) active.put(fragment.mWho, null) != null
                && TransitionSupport.isLoggingEnabled(2)) {
            fragment.toString();
        }
    }

    /**
     * Sets up subscribe: the URI goes to primary, the token to tertiary and the upload id to
     * quaternary, with the uploader in secondary.
     */
    public PlaybackTask(Uploader uploader, String s, String s1, String s2, int i) {
        kind = i;
        secondary = uploader;
        primary = s;
        tertiary = s1;
        quaternary = s2;
    }

    /**
     * Kind-7 holder for a Closeable; copy makes another holder around the same object.
     */
    public PlaybackTask(Closeable c) {
        kind = 7;
        this.secondary = c;
    }

    /**
     * Parser setup: the DRM map is created once here, and parseManifest adds to it on every call.
     */
    public PlaybackTask(Moshi moshi, Single config) {
        kind = 15;
        this.primary = moshi;
        this.secondary = config;
        tertiary = new LinkedHashMap<>();
    }

    /**
     * Keeps the repository, dispatcher, navigator and cache in the four slots under kind 12.
     */
    public PlaybackTask(Repository repository, Dispatcher dispatcher, Navigator navigator, PrimaryConfig primaryConfig,
            Cache cache, SecondaryConfig secondaryConfig) {
        kind = 12;
        this.primary = repository;
        this.secondary = dispatcher;
        this.tertiary = navigator;
        this.quaternary = cache;
    }

    /**
     * The deque holds at most 20 messages, and sendMessage drains it on each call.
     */
    public PlaybackTask(ScopeContext context) {
        kind = 14;
        this.primary = context;
        tertiary = new LinkedBlockingDeque<>(20);
        quaternary = new QueueHandler(1, this);
    }

    /**
     * Reads the IDX header from the list's first element as UTF-8, trimmed, and split into lines
     * with or without carriage returns.
     */
    public PlaybackTask(List list) {
        this.kind = 18;
        primary = new ParsableByteArray();
        secondary = new ParsableByteArray();
        SubpictureState state = new SubpictureState();
        this.tertiary = state;
        String s = new String((byte[]) list.get(0), StandardCharsets.UTF_8).trim();
        String deviceInfo = Defaults3.DEVICE_INFO;
        for (String line : s.split("\\r?\\n", -1)) {
            if (line.startsWith("palette: ")) {
                // Palette entries are comma-separated hex, one array slot each; for example,
                // palette: 000000, ffffff gives 0x000000 and 0xffffff.
                String[] ss = line.substring(9).split(",", -1);
                state.palette = new int[ss.length];
                for (int i = 0; i < ss.length; i++) {
                    int[] palette = state.palette;
                    String s2 = ss[i].trim();
                    int color = 0;
                    try {
                        color = Integer.parseInt(s2, 16);
                    } catch (RuntimeException e) {
                        // malformed entries stay 0
                    }
                    palette[i] = color;
                }
            } else if (line.startsWith("size: ")) {
                // A size line like 720x480 sets width 720, height 480 and hasSize. Any other shape
                // is ignored, and a number that fails to parse is logged with hasSize left as it
                // was, though width may already have been set.
                String[] ss = line.substring(6).trim().split("x", -1);
                if (ss.length == 2) {
                    try {
                        state.width = Integer.parseInt(ss[0]);
                        state.height = Integer.parseInt(ss[1]);
                        state.hasSize = true;
                    } catch (RuntimeException e) {
                        Logging.warn("Parsing IDX failed", e);
                    }
                }
            }
        }
    }

    /**
     * Two lazies defer building the state objects read by logMoreActionsShown and
     * logNavigateToWebview until first use.
     */
    public PlaybackTask(AnalyticsSink sink, Config config) {
        kind = 9;
        this.primary = sink;
        this.secondary = config;
        LazyStateInit init = new LazyStateInit(this, 0);
        tertiary = LazyKt.lazy(init);
        LazyStateInit accountInit = new LazyStateInit(this, 1);
        quaternary = LazyKt.lazy(accountInit);
    }

    /**
     * The same helper goes into both the third and fourth slots, so createRequest and
     * getOrCreateRequest reach one helper; the pending list starts empty.
     */
    public PlaybackTask(MiscHelper helper, MemberSignature signature) {
        kind = 2;
        quaternary = helper;
        kind = 2;
        tertiary = helper;
        this.primary = signature;
        secondary = new ArrayList<>();
    }

    /**
     * Kind 1 sets up the fragment store: the added list, the active map and the bundle map. Kind 4
     * leaves every slot null, and any other kind keeps only an empty ArrayDeque.
     */
    public PlaybackTask(int i) {
        kind = i;
        switch (i) {
            case 1:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                return;
            case 4:
                return;
            default:
                primary = null;
                secondary = null;
                tertiary = null;
                quaternary = new ArrayDeque<>();
                return;
        }
    }

    /**
     * A null list becomes the shared empty list; otherwise an immutable copy is stored.
     */
    public PlaybackTask(RegularImmutableList items, MiscHelper helper, Tracker tracker, Options options) {
        kind = 11;
        ImmutableList list;
        if (items != null) {
            list = ImmutableList.copyOf(items);
        } else {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
            list = RegularImmutableList.EMPTY;
        }
        this.primary = list;
        this.secondary = helper;
        this.tertiary = tracker;
        this.quaternary = options;
    }

    /**
     * Indexes the context's entries by resolved key in insertion order; a later entry with the
     * same key replaces the value but keeps the first position. Capacity is at least 16.
     */
    public PlaybackTask(SyncContext context) {
        this.kind = 6;
        this.quaternary = context;
        Iterable entries = (Iterable) context.state.entries;
        int capacity = MapsUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object item : entries) {
            Object candidate;
            Object element = candidate = item;
            SyncItem syncItem = (SyncItem) candidate;
            map.put(Keys.resolve((KeyResolver) context.deps.resolver, syncItem.key), element);
        }
        primary = map;
        SyncContext current = (SyncContext) this.quaternary;
        // Subscribes a callback to the scheduler's source and keeps that subscription in
        // secondary; tertiary gets a second subscription object wrapping the action.
        Source source = ((SchedulerHolder) current.deps.scheduler).source;
        SyncCallback callback = new SyncCallback(9, this, current);
        this.secondary = ((SourceImpl) source).subscribe(callback);
        Source actionSource = ((SchedulerHolder) ((SyncContext) this.quaternary).deps.scheduler).source;
        SyncAction action = new SyncAction(22, this);
        SourceImpl sourceImpl = (SourceImpl) actionSource;
        sourceImpl.getClass();
        tertiary = new SourceSubscription(sourceImpl, action, 0);
    }

    /**
     * Builds two worker tasks, with first arguments 0 and 1, both tied to the host and this
     * object.
     */
    public PlaybackTask(WorkerHost host, WorkerParameters parameters) {
        kind = 5;
        this.secondary = host;
        this.primary = parameters;
        tertiary = new WorkerTask(0, 1, host, this);
        quaternary = new WorkerTask(1, 1, host, this);
    }

    /**
     * Two boolean arrays sized to the entry's value count start all false, and the passed flags
     * are kept in secondary.
     */
    public PlaybackTask(CacheEntry entry, boolean[] flags) {
        this.kind = 13;
        this.primary = entry;
        this.secondary = flags;
        int count = entry.valueCount;
        tertiary = new boolean[count];
        quaternary = new boolean[count];
    }
}
