/*
 * A Mobius update function that turns an EpisodeFilter model and one event into a Next holding a
 * new model, effects, or no change. Load events move the episode list through loading, loaded and
 * failed states. A successful load maps each response episode to an EpisodeItem, picking the
 * largest thumbnail image, and may merge and dedupe with the list already shown. Sort, paging and
 * error-dismissal events emit a NavigationEffect carrying the sort order, title and optional page
 * token. Most other UI events go to ResetStateEffectKt.withCurrentState with a numbered lambda,
 * and an unrecognised event type throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.podcastepisoderepository.model.CoverArtResponse;
import com.spotify.s4p.podcastepisoderepository.model.ImageResponse;
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisode;
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesResponse;
import com.spotify.s4p.podcastepisoderepository.model.ThumbnailResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PodcastEpisodeUpdate implements Update {
    @Override
    public final Next update(Object model, Object rawEvent) {
        EpisodeFilter state = (EpisodeFilter) model;
        Marker4 event = (Marker4) rawEvent;
        boolean isLoadStarted = event instanceof LoadStarted;
        // Loading placeholder, used as the next list state unless a branch swaps in the loaded
        // list.
        EpisodeListState listState = LoadingState10.INSTANCE;
        EpisodeListState productState = state.productState;
        int sortOrder = state.sortOrder;
        String title = state.title;
        if (isLoadStarted) {
            // If a list is already shown, a load start only dispatches LoadingEffect(false) and
            // keeps the model. Otherwise the list goes to loading, and a first-page request is
            // emitted together with LoadingEffect(true).
            if (productState instanceof EpisodeWrapper) {
                return Next.dispatch(Collections.singleton(new LoadingEffect(false)));
            }
            NavigationEffect navEffect = new NavigationEffect(sortOrder, title, null);
            return Next.next(EpisodeFilter.copy$default(state, 0, listState, 255), kotlin.collections.ArraysKt.toSet(new Effect[]{navEffect, new LoadingEffect(true)}));
        }
        if (event instanceof LoadSucceeded) {
            LoadSucceeded succeeded = (LoadSucceeded) event;
            PodcastEpisodesResponse response = succeeded.response;
            Iterable episodes = (Iterable) response.episodes;
            // Presizes the result list to the episode count, or to 10 when the episodes are not a
            // Collection.
            int capacity = CollectionsKt.collectionSizeOrDefault(episodes, 10);
            ArrayList results = new ArrayList<>(capacity);
            for (PodcastEpisode episode : (Iterable<PodcastEpisode>) episodes) {
                ThumbnailResponse thumbnail = episode.thumbnail;
                if (thumbnail != null) {
                    List images = thumbnail.images;
                    if (images != null) {
                        // The largest image is looked up here without using the result.
                        Iterator iterator = ((Iterable) images).iterator();
                        Object largest;
                        if (!iterator.hasNext()) {
                            largest = null;
                        } else {
                            largest = iterator.next();
                            if (iterator.hasNext()) {
                                int largestSize = ((ImageResponse) largest).size;
                                do {
                                    Object candidate = iterator.next();
                                    int candidateSize = ((ImageResponse) candidate).size;
                                    if (largestSize < candidateSize) {
                                        largestSize = candidateSize;
                                        largest = candidate;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        ImageResponse largestImage = (ImageResponse) largest;
                    }
                }
                ThumbnailResponse thumbnailResponse = episode.thumbnail;
                // An episode whose thumbnail has the unknown ingestion status is reported as an
                // IllegalStateException through the shared reporter. It is still mapped and kept
                // in the results.
                if (thumbnailResponse != null && Intrinsics.areEqual(thumbnailResponse.ingestionStatus, "UNKNOWN_INGESTION_STATUS")) {
                    ErrorReporter reporter = ErrorReporting.reporter;
                    String message = "Thumbnail displayed with unknown ingestion status for episode: " + episode.id
                            + ", error: " + thumbnailResponse.error;
                    reporter.report(new IllegalStateException(message));
                }
                CoverArtResponse coverArtResponse = episode.coverArt;
                // Cover art is read without a null check, so every episode must carry one.
                String url = coverArtResponse.url;
                String largeUrl = coverArtResponse.largeUrl;
                String smallUrl = coverArtResponse.smallUrl;
                String mediumUrl = coverArtResponse.mediumUrl;
                // CoverArt takes the plain url first, then the small, medium and large variants in
                // that order.
                CoverArt coverArt = new CoverArt(url, smallUrl, mediumUrl, largeUrl);
                String thumbnailUrl;
                // A missing thumbnail, a null image list or an empty list each leave thumbnailUrl
                // null.
                if (thumbnailResponse != null) {
                    List images = thumbnailResponse.images;
                    if (images != null) {
                        // Pick the image with the largest size.
                        Iterator iterator = ((Iterable) images).iterator();
                        Object largest;
                        if (!iterator.hasNext()) {
                            largest = null;
                        } else {
                            largest = iterator.next();
                            if (iterator.hasNext()) {
                                int largestSize = ((ImageResponse) largest).size;
                                do {
                                    Object candidate = iterator.next();
                                    int candidateSize = ((ImageResponse) candidate).size;
                                    // The strict less-than keeps the first image when sizes tie.
                                    // For sizes [300, 640, 640], the first 640 image wins.
                                    if (largestSize < candidateSize) {
                                        largest = candidate;
                                        largestSize = candidateSize;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        ImageResponse largestImage = (ImageResponse) largest;
                        if (largestImage != null) {
                            thumbnailUrl = largestImage.url;
                        } else {
                            thumbnailUrl = null;
                        }
                    } else {
                        thumbnailUrl = null;
                    }
                } else {
                    thumbnailUrl = null;
                }
                boolean published = episode.published;
                boolean scheduled = episode.scheduled;
                String uri = episode.uri;
                EpisodeKind kind = episode.kind;
                EpisodeVisibility visibility = episode.visibility;
                int episodeNumber = episode.episodeNumber;
                double duration = episode.duration;
                double position = episode.position;
                String id = episode.id;
                Double rating = episode.rating;
                EpisodeStatus status = episode.status;
                Double completionRate = episode.completionRate;
                String description = episode.description;
                boolean explicit = episode.explicit;
                // Each episode yields exactly one item, in response order, before any merging.
                results.add(new EpisodeItem(uri, coverArt, kind, visibility, episodeNumber, duration, position, id, rating, status, completionRate, description, explicit, published, scheduled, thumbnailUrl));
            }
            if (productState instanceof EpisodeWrapper) {
                // When appending, the old items come first and the new page follows. Otherwise the
                // new page replaces them. Deduping runs only when a list was already loaded.
                List combined = succeeded.append ? CollectionsKt.plus((Collection) ((EpisodeWrapper) productState).content.items, (Iterable) results) : results;
                // Keep only the first item for each dedupe key.
                HashSet seen = new HashSet<>();
                // The filtered list replaces results, so the new model holds the merged,
                // deduplicated items. For example, old [a, b] with an appended page [b, c]
                // combines to [a, b, b, c] and is reduced to [a, b, c].
                results = new ArrayList<>();
                Iterator iterator = combined.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // HashSet.add returns false for a key it has already seen. The first copy is
                    // kept, so on append the already loaded copy wins.
                    if (seen.add(((EpisodeItem) item).dedupeKey)) {
                        results.add(item);
                    }
                }
            }
            String nextPageToken = response.nextPageToken;
            // A missing page token or cursor is stored as an empty string. LoadMoreRequested later
            // turns an empty token back into null.
            String token = nextPageToken == null ? "" : nextPageToken;
            String cursor = response.cursor;
            String cursorValue = cursor == null ? "" : cursor;
            // Holds the mapped items, the token and the cursor; the remaining arguments are fixed
            // false or null values.
            Episode2 listContent = new Episode2(results, token, false, false, false, null, cursorValue, false, false);
            // Every successful load also emits ScrollToTopEffect.
            return Next.next(EpisodeFilter.copy$default(state, 0, new EpisodeWrapper(listContent), 255), Collections.singleton(ScrollToTopEffect.INSTANCE));
        }
        if (event instanceof LoadFailedEvent) {
            // A failure replaces the list state with EmptyParcelable and emits no effects.
            return Next.next(EpisodeFilter.copy$default(state, 0, EmptyParcelable.INSTANCE, 255));
        }
        if (event instanceof ErrorDismissed) {
            // Dismissing the error resets the list to loading and requests the first page again
            // for the current sort order and title.
            NavigationEffect navEffect = new NavigationEffect(sortOrder, title, null);
            return Next.next(EpisodeFilter.copy$default(state, 0, listState, 255), Collections.singleton(navEffect));
        }
        if (event instanceof LoadMoreRequested) {
            if (productState instanceof EpisodeWrapper) {
                EpisodeWrapper wrapper = (EpisodeWrapper) productState;
                Episode2 episodeList = wrapper.content;
                // While loadingMore is set, further load-more events change nothing.
                if (episodeList.loadingMore) {
                    return Next.noChange();
                }
                String token = episodeList.nextPageToken;
                // An empty stored token is passed to NavigationEffect as null.
                String nextPageToken = token.length() > 0 ? token : null;
                NavigationEffect navEffect = new NavigationEffect(sortOrder, title, nextPageToken);
                Episode2 listContent = Episode2.copy$default(wrapper.content, null, false, null, false, 507);
                return Next.next(EpisodeFilter.copy$default(state, 0, new EpisodeWrapper(listContent), 255), Collections.singleton(navEffect));
            }
            // Without a loaded list there is nothing to page, so the model stays as it is.
            return Next.noChange();
        }
        if (event instanceof ItemTapped) {
            ItemTapped tapped = (ItemTapped) event;
            // Tap, long press, search change, search submit, filter change and action click each
            // go to withCurrentState with an EventStateLambda. Its first argument tells them
            // apart: 16, 17, 14, 18, 15 and 13 respectively.
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(16, state, tapped));
        }
        if (event instanceof ItemLongPressed) {
            ItemLongPressed longPressed = (ItemLongPressed) event;
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(17, state, longPressed));
        }
        if (event instanceof SearchChanged) {
            SearchChanged searchChanged = (SearchChanged) event;
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(14, state, searchChanged));
        }
        if (event instanceof SearchSubmitted) {
            String query = ((SearchSubmitted) event).query;
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(18, state, query));
        }
        if (event instanceof FilterChanged) {
            FilterChanged filterChanged = (FilterChanged) event;
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(15, state, filterChanged));
        }
        if (event instanceof ScrollEnd) {
            // Scroll end, pull refresh and back press use StateEffectLambda with tags 1, 2 and 0.
            return ResetStateEffectKt.withCurrentState(state, new StateEffectLambda(state, 1));
        }
        if (event instanceof PullRefresh) {
            return ResetStateEffectKt.withCurrentState(state, new StateEffectLambda(state, 2));
        }
        if (event instanceof ScreenSlot) {
            SlotTarget slot = ((ScreenSlot) event).slot;
            // Only thumbnail-size and window-size-class slots are handled, and any other slot
            // changes nothing. A window size class reuses tag 18 with its string value, the same
            // tag SearchSubmitted uses.
            if (slot instanceof ThumbnailSize8) {
                ThumbnailSize8 thumbnailSlot = (ThumbnailSize8) slot;
                return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(19, state, thumbnailSlot));
            }
            if (slot instanceof WindowSizeClass) {
                String value = ((WindowSizeClass) slot).value;
                return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(18, state, value));
            }
            return Next.noChange();
        }
        if (event instanceof SelectionMade) {
            SelectionMade selection = (SelectionMade) event;
            // When a list is loaded, a copy of its content replaces the loading placeholder, so
            // the model keeps the current items while the new sort order loads.
            if (productState instanceof EpisodeWrapper) {
                Episode2 listContent = Episode2.copy$default(((EpisodeWrapper) productState).content, null, false, null, false, 383);
                listState = new EpisodeWrapper(listContent);
            }
            int selectedSortOrder = selection.sortOrder;
            // The chosen sort order goes into both the model and the NavigationEffect, which gets
            // a null page token and is paired with LoadingEffect(true).
            return Next.next(EpisodeFilter.copy$default(state, selectedSortOrder, listState, 127), kotlin.collections.ArraysKt.toSet(new Effect[]{new NavigationEffect(selectedSortOrder, title, null), new LoadingEffect(true)}));
        }
        if (event instanceof ActionClicked) {
            ActionClicked actionClicked = (ActionClicked) event;
            return ResetStateEffectKt.withCurrentState(state, new EventStateLambda(13, state, actionClicked));
        }
        // Any event not matched above and not BackPressed throws, so each new event type needs its
        // own branch before this check.
        if (!(event instanceof BackPressed)) {
            throw new NoWhenBranchMatchedException();
        }
        return ResetStateEffectKt.withCurrentState(state, new StateEffectLambda(state, 0));
    }
}
