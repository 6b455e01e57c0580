package anchor.view.distributionstatus;

import common.data.UserFetcher;
import anchor.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DistributionStatusViewModel on every get(). Both dependencies are fetched from
 * their providers at that moment, so sharing depends on how the providers are scoped.
 */
public final class DistributionStatusViewModel_Factory implements Factory {
    public final Provider<UserFetcher> viewModelProvider;

    public final Provider<UserRepo> repositoryProvider;

    public DistributionStatusViewModel_Factory(
            Provider<UserFetcher> viewModelProvider, Provider<UserRepo> repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: UserFetcher first, then UserRepo.
        return new DistributionStatusViewModel(viewModelProvider.get(), repositoryProvider.get());
    }
}
