/*
 * Supplies PodcastDistributionViewModel instances for dependency injection. It stores four
 * providers, for the station repo, user store, episode publisher and analytics, and does no work
 * until get(). That method resolves each provider once and passes the results to a newly built
 * view model.
 */
package anchor.view.distribution;

import anchor.repositories.EpisodePublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.persistence.UserStore;
import anchor.repositories.StationRepo;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastDistributionViewModel_Factory implements Factory {
  public final Provider<StationRepo> stationRepoProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<EpisodePublisher> publisherProvider;

  public final Provider<Analytics> analyticsProvider;

  public PodcastDistributionViewModel_Factory(Provider<StationRepo> stationRepoProvider,
      Provider<UserStore> userStoreProvider,
      Provider<EpisodePublisher> publisherProvider, Provider<Analytics> analyticsProvider) {
    this.stationRepoProvider = stationRepoProvider;
    this.userStoreProvider = userStoreProvider;
    this.publisherProvider = publisherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // Each call yields a separate view model; whether the four dependencies are shared between
    // those view models depends on the providers passed in.
    return new PodcastDistributionViewModel(stationRepoProvider.get(), userStoreProvider.get(), publisherProvider.get(), analyticsProvider.get());
  }
}
