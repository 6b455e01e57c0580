package anchor.view.discovergrouping;

import anchor.service.AudioStationPlayer;

import dagger.internal.Factory;

import g.DiscoverRepository;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new DiscoverGroupingViewModel and reads both providers at
 * that call, not at construction.
 */
public final class DiscoverGroupingViewModel_Factory implements Factory {
   public final Provider<AudioStationPlayer> playerProvider;
   public final Provider<DiscoverRepository> repositoryProvider;

   public DiscoverGroupingViewModel_Factory(Provider<DiscoverRepository> repositoryProvider, Provider<AudioStationPlayer> playerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.playerProvider = playerProvider;
   }

   @Override
   public Object get() {
      return new DiscoverGroupingViewModel(this.repositoryProvider.get(), this.playerProvider.get());
   }
}
