package anchor.view.addsound.musictool;

import c.AnalyticsClientProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import i.ConnectivityMonitor;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpotifyPlaylistViewModel_Factory implements Factory {
  public final Provider<ConnectivityMonitor> musicSearchRepositoryProvider;

  public final Provider<UserPreferences> analyticsTrackerProvider;

  /**
   * Provider<AdsRepository> and AnalyticsClientProvider are stored as Provider<ConnectivityMonitor>
   * and Provider<UserPreferences>, so they must supply those types.
   */
  public SpotifyPlaylistViewModel_Factory(
      Provider<AdsRepository> musicSearchRepositoryProvider,
      AnalyticsClientProvider analyticsTrackerProvider) {
    this.musicSearchRepositoryProvider = musicSearchRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Builds a new view model per call, with arguments in constructor order.
    return new SpotifyPlaylistViewModel(musicSearchRepositoryProvider.get(), analyticsTrackerProvider.get());
  }
}
