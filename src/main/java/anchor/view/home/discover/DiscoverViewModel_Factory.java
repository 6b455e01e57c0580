package anchor.view.home.discover;

import anchor.api.util.ApiUtil;
import anchor.service.AudioStationPlayer;

import accounts.AccountManager;

import dagger.internal.Factory;

import repository.DiscoverRepository;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a fresh DiscoverViewModel, fetching each dependency from its
 * provider at that moment. The argument order must match the DiscoverViewModel constructor.
 */
public final class DiscoverViewModel_Factory implements Factory {
    public final Provider<DiscoverRepository> repositoryProvider;

    public final Provider<AccountManager> accountManagerProvider;

    public final Provider<ApiUtil> apiUtilProvider;

    public final Provider<AudioStationPlayer> audioStationPlayerProvider;

    public DiscoverViewModel_Factory(Provider<DiscoverRepository> repositoryProvider, Provider<AccountManager> accountManagerProvider, Provider<ApiUtil> apiUtilProvider, Provider<AudioStationPlayer> audioStationPlayerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.apiUtilProvider = apiUtilProvider;
        this.audioStationPlayerProvider = audioStationPlayerProvider;
    }

    @Override
    public Object get() {
        return new DiscoverViewModel(this.repositoryProvider.get(),
                this.accountManagerProvider.get(),
                this.apiUtilProvider.get(),
                this.audioStationPlayerProvider.get());
    }
}
