/*
 * Creates a migration view model from eight dependencies: the session, migration and distribution
 * data, connectivity, the migration manager, account-state and commerce onboarding use cases, and
 * analytics. Each dependency is stored as a Provider and resolved only inside get(), so
 * constructing the factory does no work. Every view model receives whatever its providers return
 * at the time of that call.
 */
package anchor.view.migration;

import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase;
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCase;
import anchor.view.sim.MigrationManager;

import core.Session2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import data.ConnectivityMonitor;
import data.DistributionRepository;
import data.MigrationRepository;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotifyMigrationViewModel_Factory implements Factory {
  public final Provider<Session2> sessionProvider;

  public final Provider<MigrationRepository> migrationRepositoryProvider;

  public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public final Provider<MigrationManager> migrationManagerProvider;

  public final Provider<DistributionRepository> distributionRepositoryProvider;

  public final Provider<GetSpotifyAccountStateUseCase> spotifyAccountStateUseCaseProvider;

  public final Provider<GetCommerceOnBoardingStatusUseCase> commerceOnBoardingStatusUseCaseProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Fields are filled by position, not by parameter name: the first argument becomes
   * sessionProvider, the fifth distributionRepositoryProvider and the eighth analyticsProvider.
   * Callers must therefore supply providers in exactly this order.
   */
  public SpotifyMigrationViewModel_Factory(Provider<Session2> accountProvider,
      Provider<MigrationRepository> settingsProvider, Provider<ConnectivityMonitor> connectivityProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<DistributionRepository> featureFlagsProvider,
      Provider<GetSpotifyAccountStateUseCase> spotifyAccountStateUseCaseProvider,
      Provider<GetCommerceOnBoardingStatusUseCase> commerceOnBoardingStatusUseCaseProvider,
      Provider<Analytics> userStoreProvider) {
    this.sessionProvider = accountProvider;
    this.migrationRepositoryProvider = settingsProvider;
    this.connectivityMonitorProvider = connectivityProvider;
    this.migrationManagerProvider = migrationManagerProvider;
    this.distributionRepositoryProvider = featureFlagsProvider;
    this.spotifyAccountStateUseCaseProvider = spotifyAccountStateUseCaseProvider;
    this.commerceOnBoardingStatusUseCaseProvider = commerceOnBoardingStatusUseCaseProvider;
    this.analyticsProvider = userStoreProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right, session first and analytics last; if one throws, the
    // providers after it are not called and no view model is created.
    return new SpotifyMigrationViewModel(sessionProvider.get(), migrationRepositoryProvider.get(),
        connectivityMonitorProvider.get(), migrationManagerProvider.get(), distributionRepositoryProvider.get(),
        spotifyAccountStateUseCaseProvider.get(), commerceOnBoardingStatusUseCaseProvider.get(),
        analyticsProvider.get());
  }
}
