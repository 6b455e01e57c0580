package anchor.view.myprofile.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

    /**
     * Assigns the field directly, so it must stay visible to this package.
     */
    public static void injectViewModelFactory(SettingsActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
