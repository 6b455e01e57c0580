package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PodcastSettingsEmptyStateFragment_MembersInjector implements MembersInjector<PodcastSettingsEmptyStateFragment> {

    /**
     * Direct field write, so the fragment's viewModelFactory must stay visible to this package.
     */
    public static void injectViewModelFactory(PodcastSettingsEmptyStateFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
