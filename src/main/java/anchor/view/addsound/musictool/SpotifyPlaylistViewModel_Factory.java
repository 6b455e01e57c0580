/*
 * Creates the playlist view model of this package from a repository and user preferences. Both are
 * resolved on each get(), and the result is returned as Object through the raw Factory type.
 */
package anchor.view.addsound.musictool;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SpotifyRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpotifyPlaylistViewModel_Factory implements Factory {
  public final Provider<SpotifyRepository> spotifyRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Each parameter is a Provider of its field's type.
   */
  public SpotifyPlaylistViewModel_Factory(
      Provider<SpotifyRepository> spotifyRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.spotifyRepositoryProvider = spotifyRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public final Object get() {
    // The repository comes first and the preferences second; each call produces a new instance.
    return new SpotifyPlaylistViewModel(spotifyRepositoryProvider.get(), userPreferencesProvider.get());
  }
}
