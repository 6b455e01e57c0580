/*
 * Sets the viewModelFactory field of a SetupPodcastActivity, either drawing the factory from a
 * Dagger Provider in injectMembers or taking one directly through the static
 * injectViewModelFactory.
 */
package anchor.view.episodes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetupPodcastActivity_MembersInjector implements MembersInjector<SetupPodcastActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SetupPodcastActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SetupPodcastActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    /**
     * A plain field write with no checks, so a null factory is stored as given.
     */
    public static void injectViewModelFactory(SetupPodcastActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
