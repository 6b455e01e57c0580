/*
 * Dagger members injector for the podcast-category dialog: each injectMembers call fetches a
 * factory from the stored provider and assigns it to the dialog's viewModelFactory field.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPodcastCategoryDialog_MembersInjector implements MembersInjector<SelectPodcastCategoryDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SelectPodcastCategoryDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SelectPodcastCategoryDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static setter that assigns the field directly; callers can use it without creating an
     * injector.
     */
    public static void injectViewModelFactory(SelectPodcastCategoryDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
