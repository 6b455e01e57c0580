package anchor.view.home.discover;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {

    /**
     * DiscoverResponseParser lives in this same package, hence no import.
     */
    public static void injectResponseParser(DiscoveryFragment fragment, DiscoverResponseParser discoverResponseParser) {
        fragment.discoverResponseParser = discoverResponseParser;
    }

    /**
     * Typed as the interface, so any ViewModelProvider.Factory can be supplied.
     */
    public static void injectViewModelFactory(DiscoveryFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
