package anchor.view.addsound.musictool;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.SpotifyRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

/**
 * A raw Factory. Every get() yields an Object holding a new MusicToolViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MusicToolViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> accountSessionProvider;

  public final Provider<Session> resourceHelperProvider;

  public final Provider<SpotifyRepository> musicSearchRepositoryProvider;

  public final Provider<SpotifyRepository> musicLibraryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  public MusicToolViewModel_Factory(Provider<CoroutineDispatcher> accountSessionProvider,
      Provider<Session> resourceHelperProvider,
      Provider<SpotifyRepository> musicSearchRepositoryProvider,
      Provider<SpotifyRepository> musicLibraryProvider,
      Provider<UserPreferences> analyticsTrackerProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.musicSearchRepositoryProvider = musicSearchRepositoryProvider;
    this.musicLibraryProvider = musicLibraryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Match arguments to the constructor by type, not by field name. musicSearchRepositoryProvider
    // supplies a SpotifyRepository and analyticsTrackerProvider supplies UserPreferences.
    return new MusicToolViewModel(accountSessionProvider.get(), resourceHelperProvider.get(), musicSearchRepositoryProvider.get(), musicLibraryProvider.get(), analyticsTrackerProvider.get());
  }
}
