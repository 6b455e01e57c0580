/*
 * Dagger members injector for the delete-library-audio dialog: each injectMembers call fetches a
 * factory from the provider and writes it into the dialog's viewModelFactory field.
 */
package anchor.view.addsound;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeleteLibraryAudioDialog_MembersInjector implements MembersInjector<DeleteLibraryAudioDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DeleteLibraryAudioDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(DeleteLibraryAudioDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public static so the field can also be set directly, for example with a stub factory,
     * without a provider.
     */
    public static void injectViewModelFactory(DeleteLibraryAudioDialog deleteLibraryAudioDialog, ViewModelProvider.Factory viewModelProvider_Factory) {
        deleteLibraryAudioDialog.viewModelFactory = viewModelProvider_Factory;
    }
}
