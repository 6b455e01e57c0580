/*
 * Dagger factory that builds a DiscoverViewModel from four injected providers: repository,
 * discovery cache, API utility and audio station player.
 */
package anchor.view.home.discover;

import anchor.api.util.ApiUtil;
import anchor.service.AudioStationPlayer;

import anchor.persistence.DiscoveryCache;

import dagger.internal.Factory;

import anchor.repositories.DiscoverRepo;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory {
    public final Provider<DiscoverRepo> repositoryProvider;

    public final Provider<DiscoveryCache> discoveryCacheProvider;

    public final Provider<ApiUtil> apiUtilProvider;

    public final Provider<AudioStationPlayer> audioStationPlayerProvider;

    public DiscoverViewModel_Factory(Provider<DiscoverRepo> repositoryProvider, Provider<DiscoveryCache> discoveryCacheProvider, Provider<ApiUtil> apiUtilProvider, Provider<AudioStationPlayer> audioStationPlayerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.discoveryCacheProvider = discoveryCacheProvider;
        this.apiUtilProvider = apiUtilProvider;
        this.audioStationPlayerProvider = audioStationPlayerProvider;
    }

    @Override
    public Object get() {
        // Creates a new view model on every call, asking each provider for a value in
        // constructor-parameter order. Whether those values are shared between view models depends
        // on how each provider is bound.
        return new DiscoverViewModel(this.repositoryProvider.get(),
                this.discoveryCacheProvider.get(),
                this.apiUtilProvider.get(),
                this.audioStationPlayerProvider.get());
    }
}
