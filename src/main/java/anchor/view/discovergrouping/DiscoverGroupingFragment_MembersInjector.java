/*
 * Dagger members injector for the discover-grouping fragment: each injectMembers call fetches a
 * factory from the stored provider and writes it into the fragment's viewModelFactory field.
 */
package anchor.view.discovergrouping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverGroupingFragment_MembersInjector implements MembersInjector<DiscoverGroupingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DiscoverGroupingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(DiscoverGroupingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
    /**
     * Static setter, usable on its own to set the field without a provider.
     */
    public static void injectViewModelFactory(DiscoverGroupingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
