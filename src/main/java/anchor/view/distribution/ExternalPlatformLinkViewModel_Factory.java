package anchor.view.distribution;

import common.AnalyticsCache;
import common.ResourceHelperProvider;
import common.Session2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.DistributionRepository;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlatformLinkViewModel_Factory implements Factory {
  public final Provider<Session2> contextProvider;

  public final Provider<DistributionRepository> linkProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * linkProvider is raw, so its element type is unchecked. A provider yielding anything but a
   * DistributionRepository fails with ClassCastException only when get() runs.
   */
  public ExternalPlatformLinkViewModel_Factory(ResourceHelperProvider contextProvider,
      Provider linkProvider, AnalyticsCache analyticsProvider) {
    this.contextProvider = contextProvider;
    this.linkProvider = linkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked in field order on each call.
    return new ExternalPlatformLinkViewModel(contextProvider.get(), linkProvider.get(), analyticsProvider.get());
  }
}
