package anchor.view.myprofile.settings.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {

    /**
     * Replaces whatever factory the fragment held; the field must not be private.
     */
    public static void injectViewModelFactory(AccountSettingsFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
