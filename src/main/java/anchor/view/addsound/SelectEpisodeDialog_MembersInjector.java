package anchor.view.addsound;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SelectEpisodeDialog_MembersInjector implements MembersInjector<SelectEpisodeDialog> {
    /**
     * Sets the field directly. The dialog has no factory until this runs.
     */
    public static void injectViewModelFactory(SelectEpisodeDialog selectEpisodeDialog, ViewModelProvider.Factory viewModelProvider_Factory) {
        selectEpisodeDialog.viewModelFactory = viewModelProvider_Factory;
    }
}
