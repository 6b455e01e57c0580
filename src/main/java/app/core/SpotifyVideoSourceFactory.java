/*
 * Media source provider for requests whose URI starts with a fixed video scheme prefix, which
 * canHandle tests. createMediaSource removes the prefix to get a source id and fills the manifest
 * URL template from MediaConfig with it. It then assembles an adaptive media source from a Media3
 * MediaItem, a DRM player holder and a tracking session built on this factory's HttpClient. A
 * push-action handler and a main-thread Handler complete the source. The constructor keeps its own
 * HttpClient, built from the given client's builder.
 */
package app.core;

import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.common.MediaItem;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

public final class SpotifyVideoSourceFactory implements MediaSourceProvider {
    public final HttpClient httpClient;
    public final MediaConfig mediaConfig;
    public final MixedHandler mixedHandler;
    public final Moshi moshi;
    public final PollEffects pollEffects;

    public SpotifyVideoSourceFactory(Moshi moshi, PollEffects pollEffects, ProtoSerializer protoSerializer, MixedHandler mixedHandler, HttpClient httpClient, MediaConfig mediaConfig) {
        this.moshi = moshi;
        this.pollEffects = pollEffects;
        this.mixedHandler = mixedHandler;
        this.mediaConfig = mediaConfig;
        HttpClientBuilder builder = httpClient.newBuilder();
        // A new client is built from the passed client's builder instead of keeping the passed
        // instance.
        this.httpClient = new HttpClient(builder);
    }

    @Override // app.core.MediaSourceProvider
    public final boolean canHandle(MediaRequest mediaRequest) {
        if (TextHelpers.startsWith(mediaRequest.spec.uri, "spotify-video://", false)) {
            return true;
        }
        return false;
    }

    @Override // app.core.MediaSourceProvider
    public final BaseMediaSource createMediaSource(MediaRequest mediaRequest, PlaybackController2 playbackController2, PlaybackContext playbackContext) {
        String str;
        // A null playback controller skips all work and ends in IllegalArgumentException at the
        // bottom.
        if (playbackController2 != null) {
            String uri = mediaRequest.spec.uri;
            // For example, the prefix followed by abc gives the id abc, while a URI without the
            // prefix gives an empty id.
            if (TextHelpers.startsWith(uri, "spotify-video://", false)) {
                str = TextHelpers.replace(uri, "spotify-video://", "");
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            MediaConfig mediaConfig = this.mediaConfig;
            String str2 = mediaConfig.urls.manifestTemplate;
            // A missing or empty manifest template is an IllegalStateException, with no fallback
            // URL.
            if (!TextUtils.isEmpty(str2)) {
                // Both placeholders are filled. For example, the template .../{source_id}.{type}
                // with id abc gives .../abc.json.
                String replace = TextHelpers.replace(TextHelpers.replace(str2, "{type}", "json"), "{source_id}", str);
                PollEffects pollEffects = this.pollEffects;
                // The tracking session is created once and shared by the media source, the
                // push-action handler and the TypedRunnable.
                SessionProvider createTrackingHolder = AudioUtils.createTrackingHolder(this.httpClient, playbackContext);
                LastIdCursorMapper cursorMapper = new LastIdCursorMapper();
                new SnapshotHelpers();
                ProviderMetadata providerMetadata = new ProviderMetadata();
                Uri manifestUri = Uri.parse(replace);
                // The manifest request gets an empty list, an empty locale setting and a fixed
                // long. It is null only if parsing returns null.
                ManifestRequest manifestRequest = manifestUri != null ? new ManifestRequest(manifestUri, null, null, Collections.EMPTY_LIST, LocaleSetting.EMPTY, -9223372036854775807L) : null;
                MediaItem mediaSpec = new MediaItem("", new ContentSource(cursorMapper), manifestRequest, new MetadataSource(providerMetadata), RenderConfig.DEFAULT, UnitKey.INSTANCE);
                MixedHandler mixedHandler = this.mixedHandler;
                // mixedHandler's primary must be an HttpClient and its secondary a StringPair8, or
                // these casts throw ClassCastException.
                String second = ((StringPair8) mixedHandler.secondary).second;
                ViewAdapter viewAdapter = new ViewAdapter(playbackController2, (HttpClient) mixedHandler.primary, second);
                UUID scheme = DrmUuids.SCHEME;
                scheme.getClass();
                // The player holder takes the DRM scheme UUID checked above for null, an empty
                // HashMap, an empty int array, true and a new BackoffPolicy(-1, 4).
                PlayerHolder playerHolder = new PlayerHolder(scheme, Pool.DEFAULT, viewAdapter, new HashMap(), new int[0], true, new BackoffPolicy(-1, 4));
                TaggedWrapper2 taggedWrapper2 = new TaggedWrapper2(1);
                taggedWrapper2.payload = new SubtitleDecoderFactory(5);
                taggedWrapper2.flag = true;
                // Callbacks use a Handler on the main looper, whatever thread calls this.
                return new SpotifyAdaptiveMediaSource(this.moshi, mediaRequest, mediaSpec, createTrackingHolder, new Handler(Looper.getMainLooper()), playbackController2, new PushActionHandler(createTrackingHolder, pollEffects, taggedWrapper2), this.mediaConfig, playerHolder, new TypedRunnable(this, createTrackingHolder, mediaRequest));
            }
            throw new IllegalStateException("Unable to create Spotify Manifest url. Manifest url template not found");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
