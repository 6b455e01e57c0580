/*
 * Dagger members injector for the select-episode dialog: each injectMembers call asks the stored
 * provider for a factory and assigns it to the dialog's viewModelFactory field.
 */
package anchor.view.addsound;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEpisodeDialog_MembersInjector implements MembersInjector<SelectEpisodeDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SelectEpisodeDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SelectEpisodeDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static setter, usable without a provider instance.
     */
    public static void injectViewModelFactory(SelectEpisodeDialog selectEpisodeDialog, ViewModelProvider.Factory viewModelProvider_Factory) {
        selectEpisodeDialog.viewModelFactory = viewModelProvider_Factory;
    }
}
