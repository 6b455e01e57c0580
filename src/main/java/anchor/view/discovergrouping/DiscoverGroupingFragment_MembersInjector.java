package anchor.view.discovergrouping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DiscoverGroupingFragment_MembersInjector implements MembersInjector<DiscoverGroupingFragment> {
    /**
     * Sets the field directly; the fragment has no factory before this.
     */
    public static void injectViewModelFactory(DiscoverGroupingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
