/*
 * Gives a SettingsActivity its ViewModelProvider.Factory, either from the Dagger Provider kept at
 * construction or through the static setter.
 */
package anchor.view.myprofile.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // One get call per injection, and the result goes straight into the activity's
        // viewModelFactory field.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    public static void injectViewModelFactory(SettingsActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}
