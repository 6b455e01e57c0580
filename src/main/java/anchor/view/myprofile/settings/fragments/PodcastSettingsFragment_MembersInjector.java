package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PodcastSettingsFragment_MembersInjector implements MembersInjector<PodcastSettingsFragment> {

    /**
     * Overwrites the fragment's factory field; repeated calls keep only the last value.
     */
    public static void injectViewModelFactory(PodcastSettingsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
