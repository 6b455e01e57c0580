package anchor.view.sim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import i.EpisodeRepository2;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;
import q.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowSwitchManager_Factory implements Factory {
  public final Provider<EpisodeRepository2> episodeRepositoryProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public ShowSwitchManager_Factory(Provider<EpisodeRepository2> episodeRepositoryProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<LogoutHelper> logoutHelperProvider) {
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
