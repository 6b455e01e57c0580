package anchor.view.episodes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SetupPodcastActivity_MembersInjector implements MembersInjector<SetupPodcastActivity> {

    /**
     * Assigns the activity's field directly, so that field must not be private.
     */
    public static void injectViewModelFactory(SetupPodcastActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
