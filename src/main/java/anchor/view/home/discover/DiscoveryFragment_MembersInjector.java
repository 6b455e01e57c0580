/*
 * Supplies a DiscoveryFragment with its DiscoverResponseParser and its ViewModelProvider.Factory.
 * injectMembers takes one value from each stored Dagger Provider and writes it through the
 * matching static setter, parser first and then factory.
 */
package anchor.view.home.discover;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
    private final Provider<DiscoverResponseParser> responseParserProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DiscoveryFragment_MembersInjector(Provider<DiscoverResponseParser> responseParserProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.responseParserProvider = responseParserProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(DiscoveryFragment instance) {
        injectResponseParser(instance, responseParserProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the parser straight into the fragment's discoverResponseParser field; as a static
     * method it lets a caller inject a parser without any provider.
     */
    public static void injectResponseParser(DiscoveryFragment fragment, DiscoverResponseParser discoverResponseParser) {
        fragment.discoverResponseParser = discoverResponseParser;
    }

    public static void injectViewModelFactory(DiscoveryFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
