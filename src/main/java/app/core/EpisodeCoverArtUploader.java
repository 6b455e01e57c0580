/*
 * Cover-art upload API whose methods each return a Single wrapping a task object built from this
 * uploader and the call's arguments. Single.create runs that task anew on every subscription, not
 * when the method is called. The constructor derives the network client from the given
 * RequestRunner. The scheduler is used only by the delayed upload.
 */
package app.core;

import com.spotify.s4p.coverartuploadapi.impl.EpisodeCoverArtUploadNetworkClient;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class EpisodeCoverArtUploader implements CoverArtUploadApi {
    public final EpisodeCoverArtUploadNetworkClient client;
    public final RequestRunner session;
    public final Scheduler scheduler;

    public EpisodeCoverArtUploader(RequestRunner requestRunner, Scheduler scheduler) {
        session = requestRunner;
        this.scheduler = scheduler;

        Object createPodcastersService = ComposeUtils.createPodcastersService(requestRunner, EpisodeCoverArtUploadNetworkClient.class);
        client = (EpisodeCoverArtUploadNetworkClient) createPodcastersService;
    }

    @Override
    public final Single uploadEpisodeCoverArt(String showUri, String episodeUri, String fileName, KeyObject trackingInfo) {
        // The task receives showUri, fileName, episodeUri in that order, which differs from the
        // parameter order.
        return Single.create(new TaskDispatcher(this, showUri, fileName, episodeUri, 7));
    }

    @Override
    public final Single uploadCoverArtFromFile(String episodeUri, String filePath, PayloadBody callback) {
        return Single.create(new TaskDispatcher(this, filePath, episodeUri, callback, 8));
    }

    @Override
    public final Single uploadCoverArtDelayed(String episodeUri, int delaySeconds, String imageUri, String source) {
        Single single = Single.create(new PlaybackTask(this, episodeUri, source, imageUri, 8));
        // Subscription waits on scheduler only when delaySeconds is at least 1; for 0 or negative
        // values the task starts at once.
        return single.delaySubscription(delaySeconds >= 1 ? 3L : 0L, TimeUnit.SECONDS, scheduler);
    }

    @Override
    public final Single updateCoverArt(String localUri, String source, String episodeUri) {
        // Arguments reach the task as localUri, episodeUri, source, which differs from the
        // parameter order.
        return Single.create(new ViewAdapter(this, localUri, episodeUri, source, 8));
    }
}
