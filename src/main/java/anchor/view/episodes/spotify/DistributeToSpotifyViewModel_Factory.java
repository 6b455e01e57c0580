package anchor.view.episodes.spotify;

import anchor.repositories.EpisodePublisher;

import b.ActiveSession;

import dagger.internal.Factory;

import g.SpotifyDistributor;
import g.UserRepository;

import javax.inject.Provider;

public final class DistributeToSpotifyViewModel_Factory implements Factory {
   public final Provider<EpisodePublisher> publisherProvider;
   public final Provider<SpotifyDistributor> settingsProvider;
   public final Provider<UserRepository> tokenProvider;
   public final Provider<ActiveSession> userProvider;

   /**
    * Field names do not match what the providers supply, so go by the provider types. The order
    * passed to the view model is session, distributor, user repository, publisher.
    */
   public DistributeToSpotifyViewModel_Factory(Provider<ActiveSession> userProvider, Provider<SpotifyDistributor> settingsProvider, Provider<UserRepository> tokenProvider, Provider<EpisodePublisher> publisherProvider) {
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
