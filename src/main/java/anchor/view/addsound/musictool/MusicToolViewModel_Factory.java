/*
 * Creates a MusicToolViewModel from a coroutine dispatcher, the session, two providers of the same
 * repository type and user preferences. The constructor only stores the providers. They are
 * resolved inside get(), which returns the view model as Object because the raw Factory type is
 * used.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MusicToolViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<Session> sessionProvider;

  /**
   * This field and musicLibraryProvider have the same repository type, so the compiler cannot
   * catch a swap between them; only their position in the constructor call tells them apart.
   */
  public final Provider<SpotifyRepository> musicSearchRepositoryProvider;

  public final Provider<SpotifyRepository> musicLibraryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public MusicToolViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Session> sessionProvider,
      Provider<SpotifyRepository> musicSearchRepositoryProvider,
      Provider<SpotifyRepository> musicLibraryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.musicSearchRepositoryProvider = musicSearchRepositoryProvider;
    this.musicLibraryProvider = musicLibraryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Example: if the two repository providers return distinct objects A and B, the view model gets
   * A as its third argument and B as its fourth; passing them the other way round would still
   * compile.
   */
  @Override
  public final Object get() {
    // Match arguments to the constructor by type, not by field name. musicSearchRepositoryProvider
    // supplies a SpotifyRepository and userPreferencesProvider supplies UserPreferences.
    return new MusicToolViewModel(coroutineDispatcherProvider.get(), sessionProvider.get(), musicSearchRepositoryProvider.get(), musicLibraryProvider.get(), userPreferencesProvider.get());
  }
}
