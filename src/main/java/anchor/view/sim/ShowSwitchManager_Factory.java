/*
 * Creates a ShowSwitchManager for Dagger from a user repository, user preferences and a user
 * session manager. Each is looked up from its provider only when get() runs, so every call returns
 * a new manager.
 */
package anchor.view.sim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;
import q.UserSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowSwitchManager_Factory implements Factory {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public final Provider<UserSessionManager> userSessionManagerProvider;

  public ShowSwitchManager_Factory(Provider<UserRepo> userRepoProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<UserSessionManager> userSessionManagerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public final Object get() {
    // Provider values are taken left to right and passed in the ShowSwitchManager constructor's
    // order.
    return new ShowSwitchManager(userRepoProvider.get(), userPrefsProvider.get(), userSessionManagerProvider.get());
  }
}
