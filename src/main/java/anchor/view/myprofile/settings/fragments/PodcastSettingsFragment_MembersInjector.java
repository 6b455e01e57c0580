/*
 * Fills a PodcastSettingsFragment's viewModelFactory field from a Dagger Provider of
 * ViewModelProvider.Factory held since construction, through injectMembers or the static setter.
 */
package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastSettingsFragment_MembersInjector implements MembersInjector<PodcastSettingsFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PodcastSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PodcastSettingsFragment instance) {
        // Pulls the factory from the provider at injection time, not at construction, and assigns
        // it through the static setter.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(PodcastSettingsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
