/*
 * Update step for the podcast screen: given the current PodcastUiState and a PodcastEvent, it
 * returns a Next with a copied state. A refresh or a successful metadata update also emits one
 * FetchPodcast effect for state.podcastId. A loaded response becomes a section list, metadata
 * shaped by episodesMode, and a current tab that keeps the one chosen while loading if it still
 * exists. A LoadedStateEvent goes to StateLambdas only after setup has succeeded and is otherwise
 * ignored. Any event type not tested here throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.podcastrepository.model.CoverArtResponse;
import com.spotify.s4p.podcastrepository.model.PodcastHeader;
import com.spotify.s4p.podcastrepository.model.PodcastResponse;
import com.spotify.s4p.podcastrepository.model.Tab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class PodcastUpdate implements Update {
    /**
     * Holds no fields, so a single shared instance is enough.
     */
    public static final PodcastUpdate INSTANCE = new PodcastUpdate();

    @Override // com.spotify.mobius.Update
    public final Next update(Object model, Object event) {
        PodcastUiState state = (PodcastUiState) model;
        PodcastEvent podcastEvent = (PodcastEvent) event;
        if (podcastEvent instanceof ClearEvent) {
            // Passes null for both replaceable values with mask 479; PodcastUiState.copy decides
            // from the mask which fields keep their old values.
            return Next.next(PodcastUiState.copy(state, null, null, 479));
        }
        PodcastSetupState podcastSetupState = state.setupState;
        if (podcastEvent instanceof PodcastLoaded) {
            PodcastLoaded loaded = (PodcastLoaded) podcastEvent;
            PageRequest selectedTab;
            // A previous tab is known only while loading; after RefreshRequested the loading state
            // carries null, so no tab is carried over.
            if (podcastSetupState instanceof PodcastSetupLoading) {
                selectedTab = ((PodcastSetupLoading) podcastSetupState).selectedTab;
            } else {
                selectedTab = null;
            }
            PodcastResponse response = loaded.response;
            ArrayList sections = new ArrayList<>();
            // Only tabs named "episodes" or "clips" become sections, in response order; e.g. tabs
            // [clips, about, episodes] give [ClipsSection, EpisodesSection], and a repeated name
            // adds its section twice.
            for (Tab tab : (Iterable<Tab>) response.tabs) {
                String name = tab.name;
                Object section;
                if (name.equals("episodes")) {
                    section = EpisodesSection.INSTANCE;
                } else if (name.equals("clips")) {
                    section = ClipsSection.INSTANCE;
                } else {
                    section = null;
                }
                if (section != null) {
                    sections.add(section);
                }
            }
            PodcastHeader header = response.podcastHeader;
            boolean episodesMode = state.episodesMode;
            String shareUrl = header.shareUrl;
            String deeplinkUri = header.spotifyDeeplinkUri;
            CoverArtResponse coverArt = header.coverArt;
            String podcastName = header.name;
            PodcastMetadata metadata;
            // In episodes mode the deeplink and share URL are shown only when non-empty and the
            // podcast is set up; e.g. a non-empty deeplink with isPodcastSetup false becomes null.
            // The other branch checks emptiness alone.
            if (episodesMode) {
                CoverColors theme = new CoverColors(coverArt.hexColorLight, coverArt.hexColorDark, coverArt.hexColorProminent);
                String shownDeeplink = deeplinkUri.length() > 0 && header.isPodcastSetup ? deeplinkUri : null;
                String shownShareUrl = shareUrl.length() > 0 && header.isPodcastSetup ? shareUrl : null;
                metadata = new PodcastMetadataEpisodes(podcastName, coverArt.url, theme, shownDeeplink, shownShareUrl, header.isPodcastSetup, header.startsCount, header.followerCount, response.hasPublishedEpisodes);
            } else {
                CoverColors theme2 = new CoverColors(coverArt.hexColorLight, coverArt.hexColorDark, coverArt.hexColorProminent);
                String shownDeeplink = deeplinkUri.length() > 0 ? deeplinkUri : null;
                String shownShareUrl = shareUrl.length() > 0 ? shareUrl : null;
                PodcastViewType viewType;
                // Only PODCAST_STREAMS maps to PodcastStreams; every other view type becomes
                // Unspecified.
                switch (header.viewType) {
                    case PODCAST_STREAMS:
                        viewType = PodcastStreams.INSTANCE;
                        break;
                    default:
                        viewType = Unspecified.INSTANCE;
                        break;
                }
                int followerCount = header.followerCount;
                // followerCount fills two argument positions of PodcastMetadataRaw.
                metadata = new PodcastMetadataRaw(podcastName, header.authorName, header.categories, coverArt.url, theme2, shownDeeplink, shownShareUrl, followerCount, viewType, header.startsCount, followerCount, response.hasPublishedEpisodes);
            }
            // Keep the previously selected tab if it is still present
            Iterator iterator = sections.iterator();
            Object match;
            // Stops at the first section whose id equals the selected tab's id. With no selected
            // tab it compares against null, so it matches only a section whose id is null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((PageRequest) match).getId(), selectedTab != null ? selectedTab.getId() : null));
            PageRequest pageRequest = (PageRequest) match;
            // With no match the first section is used, or null when the sections list is empty.
            PageRequest currentTab = pageRequest == null ? (PageRequest) CollectionsKt.firstOrNull(sections) : pageRequest;
            PodcastSetupInfo setupInfo = new PodcastSetupInfo(metadata, sections, currentTab, response.hasPublishedEpisodes);
            // Stores the success state with mask 383, the same mask the failure and refresh
            // branches use.
            return Next.next(PodcastUiState.copy(state, new PodcastSetupSuccess(setupInfo), null, 383));
        }
        if (podcastEvent instanceof PodcastLoadFailed) {
            // A failed load drops to PodcastSetupNone and emits no effect.
            return Next.next(PodcastUiState.copy(state, PodcastSetupNone.INSTANCE, null, 383));
        }
        String podcastId = state.podcastId;
        if (podcastEvent instanceof RefreshRequested) {
            // Refresh enters loading with no remembered tab and emits a single FetchPodcast for
            // the current id.
            return Next.next(PodcastUiState.copy(state, new PodcastSetupLoading(null), null, 383), Collections.singleton(new FetchPodcast(podcastId)));
        }
        if (podcastEvent instanceof MetadataUpdateResult) {
            MetadataUpdateResult result = (MetadataUpdateResult) podcastEvent;
            MetadataUpdateStatus status = result.status;
            // Only a success status triggers a reload; it records the status with mask 127 and
            // refetches. Any other status is stored with mask 255 and no effect.
            if (status == MetadataUpdateStatus.PODCAST_METADATA_UPDATE_SUCCESS) {
                return Next.next(PodcastUiState.copy(state, new PodcastSetupLoading(null), status, 127), Collections.singleton(new FetchPodcast(podcastId)));
            }
            return Next.next(PodcastUiState.copy(state, null, status, 255));
        }
        if (podcastEvent instanceof MetadataUpdateDismissed) {
            // Dismissal passes null with mask 255, the same mask used to store a non-success
            // status.
            return Next.next(PodcastUiState.copy(state, null, null, 255));
        }
        if (!(podcastEvent instanceof LoadedStateEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        LoadedStateEvent loadedStateEvent = (LoadedStateEvent) podcastEvent;
        // StateLambdas receives 20, the event and the current state; its result is cast to Next.
        StateLambdas handler = new StateLambdas(20, loadedStateEvent, state);
        if (podcastSetupState instanceof PodcastSetupSuccess) {
            return (Next) handler.invoke(podcastSetupState);
        }
        // A LoadedStateEvent while loading, failed or unset leaves the model unchanged and emits
        // nothing.
        return Next.noChange();
    }
}
