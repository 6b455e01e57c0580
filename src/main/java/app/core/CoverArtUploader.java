/*
 * Implements CoverArtUploadApi by wrapping each request in a lazy Single. Each method passes this
 * uploader and its arguments to a handler object that Single.create runs once per subscription, so
 * nothing is sent until a subscriber attaches and resubscribing repeats the work. The constructor
 * builds the thumbnail network client from the given RequestRunner, and here the Scheduler times
 * the delayed upload.
 */
package app.core;

import com.spotify.s4p.coverartuploadapi.impl.ThumbnailCoverArtUploadNetworkClient;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class CoverArtUploader implements CoverArtUploadApi {
    public final RequestRunner client;
    public final Scheduler scheduler;
    public final ThumbnailCoverArtUploadNetworkClient thumbnailClient;

    public CoverArtUploader(RequestRunner client, Scheduler scheduler) {
        this.client = client;
        this.scheduler = scheduler;
        // The thumbnail client is created once and kept for the uploader's lifetime; handlers
        // receive this uploader and with it the public client fields.
        this.thumbnailClient = (ThumbnailCoverArtUploadNetworkClient) ComposeUtils.createPodcastersService(client, ThumbnailCoverArtUploadNetworkClient.class);
    }

    @Override
    public final Single uploadCoverArt(String sourceUrl, String podUri, PayloadBody body) {
        // The handler takes podUri before sourceUrl, unlike this method's parameter order, so keep
        // the two in step when editing.
        return Single.create(new ViewAdapter(this, podUri, sourceUrl, body, 16));
    }

    @Override
    public final Single uploadThumbnail(String thumbnailJson, String collageJson, String filename, ThumbnailType keyJson) {
        // Arguments reach the handler as thumbnailJson, filename, collageJson, keyJson, with
        // filename moved ahead of collageJson.
        return Single.create(new TypedHolder(this, thumbnailJson, filename, collageJson, keyJson, 16));
    }

    @Override
    public final Single updateCoverArt(String podUri, String resourceUrl, String accountName) {
        return Single.create(new PlaybackTask(this, podUri, accountName, resourceUrl, 16));
    }

    @Override
    public final Single delayedUpload(String url, int numTries, String podUri, String token) {
        Single single = Single.create(new MultiRoleHolder(this, url, token, 13));
        // Subscription starts after 3 seconds on the given scheduler when numTries is at least 1,
        // and at once otherwise: numTries 0 subscribes immediately, numTries 2 waits 3 seconds,
        // the same as numTries 1.
        return single.delaySubscription(numTries >= 1 ? 3L : 0L, TimeUnit.SECONDS, this.scheduler);
    }
}
