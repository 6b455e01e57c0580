package anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SelectPodcastCategoryDialog_MembersInjector implements MembersInjector<SelectPodcastCategoryDialog> {
    /**
     * Sets the field directly. The dialog has no factory until this runs.
     */
    public static void injectViewModelFactory(SelectPodcastCategoryDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
