/*
 * Sets the viewModelFactory field of an AccountSettingsFragment from a stored Dagger Provider of
 * ViewModelProvider.Factory; injectMembers delegates to the static injectViewModelFactory, which
 * callers may also use directly.
 */
package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AccountSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AccountSettingsFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AccountSettingsFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Overwrites any factory already in the field, so injecting twice leaves the latest value.
        fragment.viewModelFactory = viewModelFactory;
    }
}
