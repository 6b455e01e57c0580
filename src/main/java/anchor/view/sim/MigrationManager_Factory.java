/*
 * Creates a MigrationManager for Dagger out of seven collaborators: a migration repository, a
 * log-in manager, an auth service, a show switch manager, user preferences, a partner ids manager
 * and an authenticator. Each is held as a Provider and resolved only inside get(). Dependency
 * lookup is therefore deferred until a manager is requested, and every get() call constructs a new
 * MigrationManager.
 */
package anchor.view.sim;

import anchor.view.sim.authenticator.SpotifyAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import q.PartnerIdsManager;

import spotify.SpotifyAuthService;
import repository.MigrationRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MigrationManager_Factory implements Factory {
  public final Provider<MigrationRepository> migrationRepositoryProvider;

  public final Provider<LogInManager> logInManagerProvider;

  public final Provider<SpotifyAuthService> spotifyAuthServiceProvider;

  public final Provider<ShowSwitchManager> showSwitchManagerProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public final Provider<PartnerIdsManager> partnerIdsManagerProvider;

  public final Provider<SpotifyAuthenticator> spotifyAuthenticatorProvider;

  public MigrationManager_Factory(Provider<MigrationRepository> migrationRepositoryProvider,
      Provider<LogInManager> logInManagerProvider,
      Provider<SpotifyAuthService> spotifyAuthServiceProvider,
      Provider<ShowSwitchManager> showSwitchManagerProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<PartnerIdsManager> partnerIdsManagerProvider,
      Provider<SpotifyAuthenticator> spotifyAuthenticatorProvider) {
    // These assignments only store the providers and none of them is called here, so building the
    // factory cannot fail because of a dependency.
    this.migrationRepositoryProvider = migrationRepositoryProvider;
    this.logInManagerProvider = logInManagerProvider;
    this.spotifyAuthServiceProvider = spotifyAuthServiceProvider;
    this.showSwitchManagerProvider = showSwitchManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.partnerIdsManagerProvider = partnerIdsManagerProvider;
    this.spotifyAuthenticatorProvider = spotifyAuthenticatorProvider;
  }

  @Override
  public final Object get() {
    // The seven values are passed in the MigrationManager constructor's parameter order. Java
    // evaluates them left to right, so the migration repository provider runs first and the
    // authenticator provider last, and a failure in any one skips the rest.
    return new MigrationManager(migrationRepositoryProvider.get(), logInManagerProvider.get(), spotifyAuthServiceProvider.get(), showSwitchManagerProvider.get(), userPrefsProvider.get(), partnerIdsManagerProvider.get(), spotifyAuthenticatorProvider.get());
  }
}
