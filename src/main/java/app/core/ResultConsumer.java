/*
 * A single RxJava Consumer whose behavior is chosen by kind. It holds two untyped collaborators
 * whose roles depend on that kind. Kind 0 routes a request to one of two callbacks. Kind 1 handles
 * moderation navigation events. Kind 2 splits podcast search matches into cached pages and then
 * emits success. Kind 3 runs a callback and emits the value as success. Kind 4 applies a theme to
 * the main activity. Any other kind maps a thumbnail ingestion status to a cover-art upload
 * response.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadStatusResponse;
import com.spotify.s4p.coverartuploadapi.impl.GetThumbnailResponseStatus;
import com.spotify.s4p.podcastsearchrepository.model.PodcastSearchResponse;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class ResultConsumer implements Consumer {
    /**
     * Selects the branch in accept. The types expected in first and second differ per kind, and a
     * mismatched pairing fails with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds a kind 0 consumer: first is called with an active request's value, and second is
     * called for an idle request.
     */
    public ResultConsumer(Function1 onActive, Function0 onIdle) {
        this.kind = 0;
        this.first = (Lambda) onActive;
        this.second = (Lambda) onIdle;
    }

    public ResultConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        String label;
        switch (this.kind) {
            case 0:
                Request3 request = (Request3) obj;
                if (request instanceof ActiveRequest) {
                    ((Function1) first).invoke(((ActiveRequest) request).value);
                    return;
                }
                if (request instanceof IdleRequest) {
                    ((Function0) second).invoke();
                    return;
                }
                // A request of any other subtype throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            case 1:
                ModerationEvent event = (ModerationEvent) obj;

                ((ModerationPresenter) first).getClass();
                // Back navigation and the help page both go through the command handler held in
                // second. Any other event throws.
                if (Intrinsics.areEqual(event, GoBackEvent.instance)) {
                    Strings2.dispatchBack("Go Back", (CommandHandler) second);
                    return;
                } else if (Intrinsics.areEqual(event, OpenHelpEvent.instance)) {
                    ((CommandHandler) second).handle(new ExternalUriNavigation("https://support.example/podcasters/article/comment-settings/"));
                    return;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 2:
                PodcastSearchResponse podcastSearchResponse = (PodcastSearchResponse) obj;

                PodcastSearchRepository podcastSearchRepository = (PodcastSearchRepository) first;
                Object value = podcastSearchRepository.repository.getValue();
                SearchPageCache pageCache = (SearchPageCache) value;

                LinkedHashMap map = pageCache.pages;
                // Cached pages are cleared before refilling, so no page from an earlier search
                // remains.
                map.clear();

                // Split the matches into pages keyed by page index.
                Map resultsMap = new LinkedHashMap<>();
                ArrayList resultsChunk = new ArrayList<>();
                int podcastSearchIndex = 0;
                for (Object channelModel : podcastSearchResponse.showMatches) {
                    // With the size <= 10 check, a page takes up to eleven matches before a new
                    // one starts. For example, 23 matches give pages 0 and 1 with 11 each and page
                    // 2 with 1.
                    if (resultsChunk.size() <= 10) {
                        resultsChunk.add(channelModel);
                    } else {
                        // A copy is stored because the chunk list is cleared and reused for the
                        // next page.
                        resultsMap.put(podcastSearchIndex, new ArrayList<>(resultsChunk));
                        podcastSearchIndex++;
                        resultsChunk.clear();
                        resultsChunk.add(channelModel);
                    }
                }
                // A trailing partial page is kept. A response with no matches leaves the cache
                // empty.
                if (!resultsChunk.isEmpty()) {
                    resultsMap.put(podcastSearchIndex, new ArrayList<>(resultsChunk));
                    resultsChunk.clear();
                }
                map.putAll(resultsMap);

                // Success wraps the whole response, not the pages built from it.
                Object imageModel = new ApiSuccess(podcastSearchResponse);

                ((SingleEmitter) second).onSuccess(imageModel);
                return;
            case 3:

                ((Function0) first).invoke();
                // The callback runs before the value is wrapped in ApiSuccess and emitted.
                obj = new ApiSuccess(obj);
                ((SingleEmitter) second).onSuccess(obj);
                return;
            case 4:
                v5a pair = (v5a) obj;

                HostState hostState = (HostState) pair.a;
                ThemeConfig themeConfig = (ThemeConfig) pair.b;

                MainActivity mainActivity = (MainActivity) second;
                MainPageHost mainPageHost = (MainPageHost) first;
                // The theme is applied before the status bar appearance; both use the theme config
                // from the pair and the activity held in second.
                mainPageHost.applyTheme(themeConfig, mainActivity);
                mainPageHost.applyStatusBarAppearance(themeConfig, mainActivity);
                return;
            default:
                // In this branch first is the emitter and second the uploader, the reverse of the
                // order used in kinds 2 and 3.
                GetThumbnailResponseStatus thumbnailStatus = (GetThumbnailResponseStatus) obj;
                ((CoverArtUploader) second).getClass();

                switch (thumbnailStatus.ingestionStatus) {
                    case AWAITING_ORIGINAL_UPLOAD:
                        label = "REQUESTED";
                        break;
                    case INGESTION_IN_PROGRESS:
                        label = "PROCESSED";
                        break;
                    case INGESTION_COMPLETE:
                        label = "UPLOADED";
                        break;
                    case INGESTION_FAILED:
                        label = "FAILED";
                        break;
                    // Any ingestion status not listed above becomes CANCELED.
                    default:
                        label = "CANCELED";
                        break;
                }

                // The response carries the label and the status error, empty strings in the next
                // two fields and null in the last.
                GetCoverArtUploadStatusResponse getCoverArtUploadStatusResponse = new GetCoverArtUploadStatusResponse(
                        label, thumbnailStatus.error, "", "", null);

                Object imageModel2 = new ApiSuccess(getCoverArtUploadStatusResponse);
                ((SingleEmitter) first).onSuccess(imageModel2);
                return;
        }
    }
}
