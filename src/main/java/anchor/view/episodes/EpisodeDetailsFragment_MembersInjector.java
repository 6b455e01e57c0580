package anchor.view.episodes;

import anchor.view.sponsorships.EpisodeListController;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EpisodeDetailsFragment_MembersInjector implements MembersInjector<EpisodeDetailsFragment> {

    /**
     * Writes the controller straight into the fragment's field, which must stay visible to this
     * package.
     */
    public static void injectController(EpisodeDetailsFragment instance, EpisodeListController episodeListController) {
        instance.episodeListController = episodeListController;
    }

    /**
     * Overwrites any factory the fragment already held.
     */
    public static void injectViewModelFactory(EpisodeDetailsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
