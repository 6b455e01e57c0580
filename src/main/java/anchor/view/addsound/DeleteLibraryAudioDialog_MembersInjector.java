package anchor.view.addsound;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DeleteLibraryAudioDialog_MembersInjector implements MembersInjector<DeleteLibraryAudioDialog> {
    /**
     * Sets the field directly. The dialog has no factory until this runs.
     */
    public static void injectViewModelFactory(DeleteLibraryAudioDialog deleteLibraryAudioDialog, ViewModelProvider.Factory viewModelProvider_Factory) {
        deleteLibraryAudioDialog.viewModelFactory = viewModelProvider_Factory;
    }
}
