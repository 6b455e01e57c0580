/*
 * Fills two fields of an EpisodeDetailsFragment, its EpisodeListController and its
 * ViewModelProvider.Factory, from Dagger Providers kept since construction. injectMembers draws
 * one value from each provider and hands it to the matching static setter, which can also be
 * called on its own.
 */
package anchor.view.episodes;

import anchor.view.sponsorships.EpisodeListController;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeDetailsFragment_MembersInjector implements MembersInjector<EpisodeDetailsFragment> {

    private final Provider<EpisodeListController> episodeListControllerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EpisodeDetailsFragment_MembersInjector(Provider<EpisodeListController> episodeListControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.episodeListControllerProvider = episodeListControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(EpisodeDetailsFragment instance) {
        // The controller is assigned before the view-model factory, but the two writes touch
        // separate fields, so neither depends on the other.
        injectController(instance, episodeListControllerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectController(EpisodeDetailsFragment instance, EpisodeListController episodeListController) {
        instance.episodeListController = episodeListController;
    }

    public static void injectViewModelFactory(EpisodeDetailsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
