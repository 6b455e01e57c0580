/*
 * Dagger factory that creates a new DiscoverGroupingViewModel each time get() is called, fetching
 * the repository and the player from their providers at that moment.
 */
package anchor.view.discovergrouping;

import anchor.service.AudioStationPlayer;

import dagger.internal.Factory;

import anchor.repositories.DiscoverRepo;

import javax.inject.Provider;

public final class DiscoverGroupingViewModel_Factory implements Factory {
   public final Provider<AudioStationPlayer> playerProvider;
   public final Provider<DiscoverRepo> repositoryProvider;

   /**
    * The repository provider comes first, matching the view model constructor's argument order.
    */
   public DiscoverGroupingViewModel_Factory(Provider<DiscoverRepo> repositoryProvider, Provider<AudioStationPlayer> playerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.playerProvider = playerProvider;
   }

   @Override
   public Object get() {
      return new DiscoverGroupingViewModel(this.repositoryProvider.get(), this.playerProvider.get());
   }
}
