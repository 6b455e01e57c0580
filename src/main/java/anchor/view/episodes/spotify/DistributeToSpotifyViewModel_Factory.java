/*
 * Dagger factory producing a new DistributeToSpotifyViewModel on every get(), asking each provider
 * for its dependency at that call.
 */
package anchor.view.episodes.spotify;

import anchor.repositories.EpisodePublisher;

import session.Session;

import dagger.internal.Factory;

import anchor.repositories.StationRepo;
import anchor.repositories.UserRepo;

import javax.inject.Provider;

public final class DistributeToSpotifyViewModel_Factory implements Factory {
   public final Provider<EpisodePublisher> publisherProvider;
   public final Provider<StationRepo> stationRepoProvider;
   public final Provider<UserRepo> userRepoProvider;
   public final Provider<Session> sessionProvider;

   /**
    * Parameters arrive as session, station repo, user repo, publisher; get() passes them to the
    * view model constructor in that same order, which differs from the field declaration order.
    */
   public DistributeToSpotifyViewModel_Factory(Provider<Session> sessionProvider, Provider<StationRepo> stationRepoProvider, Provider<UserRepo> userRepoProvider, Provider<EpisodePublisher> publisherProvider) {
      this.sessionProvider = sessionProvider;
      this.stationRepoProvider = stationRepoProvider;
      this.userRepoProvider = userRepoProvider;
      this.publisherProvider = publisherProvider;
   }

   @Override
   public Object get() {
      return new DistributeToSpotifyViewModel(this.sessionProvider.get(), this.stationRepoProvider.get(), this.userRepoProvider.get(), this.publisherProvider.get());
   }
}
