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
  public final Provider<UserRepo> episodeRepositoryProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public final Provider<UserSessionManager> logoutHelperProvider;

  public ShowSwitchManager_Factory(Provider<UserRepo> episodeRepositoryProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<UserSessionManager> logoutHelperProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public final Object get() {
    // Every provider is asked once per call, in the constructor's argument order.
    return new ShowSwitchManager(episodeRepositoryProvider.get(), userPrefsProvider.get(), logoutHelperProvider.get());
  }
}
