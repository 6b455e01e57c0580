/*
 * Injects the ViewModelProvider.Factory that a PodcastSettingsEmptyStateFragment keeps in
 * viewModelFactory. The constructor stores the Dagger Provider, and injectMembers asks it for a
 * factory each time it runs.
 */
package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastSettingsEmptyStateFragment_MembersInjector implements MembersInjector<PodcastSettingsEmptyStateFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PodcastSettingsEmptyStateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PodcastSettingsEmptyStateFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(PodcastSettingsEmptyStateFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        // The setter is static, so the field can be set without building an injector, and it
        // writes the value with no checks.
        fragment.viewModelFactory = viewModelFactory;
    }
}
