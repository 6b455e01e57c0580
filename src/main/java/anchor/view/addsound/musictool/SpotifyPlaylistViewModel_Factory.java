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
  public final Provider<SpotifyRepository> musicSearchRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  /**
   * Each parameter is a Provider of its field's type.
   */
  public SpotifyPlaylistViewModel_Factory(
      Provider<SpotifyRepository> musicSearchRepositoryProvider,
      Provider<UserPreferences> analyticsTrackerProvider) {
    this.musicSearchRepositoryProvider = musicSearchRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Builds a new view model per call, with arguments in constructor order.
    return new SpotifyPlaylistViewModel(musicSearchRepositoryProvider.get(), analyticsTrackerProvider.get());
  }
}
