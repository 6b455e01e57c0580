/*
 * Creates PodcastStatsViewModel from an AnalyticsRepository and UserPreferences. Both stay as
 * providers until get(), which resolves the repository first and builds a fresh view model on
 * every call.
 */
package anchor.view.myprofile.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AnalyticsRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastStatsViewModel_Factory implements Factory {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * statsRepositoryProvider fills the repository field and analyticsTrackerProvider fills the
   * preferences field, matched by position and checked by their generic types.
   */
  public PodcastStatsViewModel_Factory(Provider<AnalyticsRepository> statsRepositoryProvider,
      Provider<UserPreferences> analyticsTrackerProvider) {
    this.analyticsRepositoryProvider = statsRepositoryProvider;
    this.userPreferencesProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    return new PodcastStatsViewModel(analyticsRepositoryProvider.get(), userPreferencesProvider.get());
  }
}
