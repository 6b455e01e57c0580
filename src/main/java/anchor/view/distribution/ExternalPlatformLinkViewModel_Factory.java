package anchor.view.distribution;

import session.Session;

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
  public final Provider<Session> contextProvider;

  public final Provider<DistributionRepository> linkProvider;

  public final Provider<Analytics> analyticsProvider;

  public ExternalPlatformLinkViewModel_Factory(Provider<Session> contextProvider,
      Provider<DistributionRepository> linkProvider, Provider<Analytics> analyticsProvider) {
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
