package anchor.view.episodes.spotify;

import anchor.repositories.EpisodePublisher;

import session.Session;

import dagger.internal.Factory;

import anchor.repositories.StationRepo;
import anchor.repositories.UserRepo;

import javax.inject.Provider;

public final class DistributeToSpotifyViewModel_Factory implements Factory {
   public final Provider<EpisodePublisher> publisherProvider;
   public final Provider<StationRepo> settingsProvider;
   public final Provider<UserRepo> tokenProvider;
   public final Provider<Session> userProvider;

   /**
    * Field names do not match what the providers supply, so go by the provider types. The order
    * passed to the view model is session, distributor, user repository, publisher.
    */
   public DistributeToSpotifyViewModel_Factory(Provider<Session> userProvider, Provider<StationRepo> settingsProvider, Provider<UserRepo> tokenProvider, Provider<EpisodePublisher> publisherProvider) {
      this.userProvider = userProvider;
      this.settingsProvider = settingsProvider;
      this.tokenProvider = tokenProvider;
      this.publisherProvider = publisherProvider;
   }

   @Override
   public Object get() {
      return new DistributeToSpotifyViewModel(this.userProvider.get(), this.settingsProvider.get(), this.tokenProvider.get(), this.publisherProvider.get());
   }
}
