package anchor.view.distribution;

import anchor.repositories.EpisodePublisher;

import common.AmbassadorAdsEligibilityProvider;
import common.AnalyticsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import services.AnalyticsRouter;

import repository.EpisodePublisherProvider;
import repository.FraudReviewRepository;
import repository.PayoutRepository;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastDistributionViewModel_Factory implements Factory {
  public final Provider<PayoutRepository> distributionProvider;

  public final Provider<AnalyticsRouter> settingsProvider;

  public final Provider<EpisodePublisher> publisherProvider;

  public final Provider<Analytics> analyticsProvider;

  public PodcastDistributionViewModel_Factory(FraudReviewRepository distributionProvider,
      AmbassadorAdsEligibilityProvider settingsProvider,
      EpisodePublisherProvider publisherProvider, AnalyticsCache analyticsProvider) {
    this.distributionProvider = distributionProvider;
    this.settingsProvider = settingsProvider;
    // the publisher provider is not declared with the EpisodePublisher type argument
    this.publisherProvider = (Provider<EpisodePublisher>) (Provider) publisherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model. The four providers are called left to right, so one that
    // throws stops the rest.
    return new PodcastDistributionViewModel(distributionProvider.get(), settingsProvider.get(), publisherProvider.get(), analyticsProvider.get());
  }
}
