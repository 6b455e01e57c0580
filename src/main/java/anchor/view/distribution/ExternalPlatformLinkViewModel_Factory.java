/*
 * Supplies ExternalPlatformLinkViewModel instances for dependency injection. Three providers, for
 * the session, the distribution repository and analytics, are stored at construction and left
 * untouched until get(). That method pulls one value from each and passes them into a new view
 * model.
 */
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
  public final Provider<Session> sessionProvider;

  public final Provider<DistributionRepository> distributionRepositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public ExternalPlatformLinkViewModel_Factory(Provider<Session> sessionProvider,
      Provider<DistributionRepository> distributionRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.distributionRepositoryProvider = distributionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the view model constructor: session, distribution repository,
    // then analytics. A new view model is built on every call.
    return new ExternalPlatformLinkViewModel(sessionProvider.get(), distributionRepositoryProvider.get(), analyticsProvider.get());
  }
}
