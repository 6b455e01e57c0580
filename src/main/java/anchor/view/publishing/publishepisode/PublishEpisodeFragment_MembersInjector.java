/*
 * Fills three fields of a PublishEpisodeFragment: userPrefs, analytics and viewModelFactory.
 * injectMembers asks each provider once per call and hands the value to a static setter. The
 * setter assigns the field directly, so those fields must stay non-private and reachable from this
 * package. The static setters can also be called on their own to set one field without going
 * through the providers.
 */
package anchor.view.publishing.publishepisode;

import anchor.di.ViewModelFactory;
import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishEpisodeFragment_MembersInjector implements MembersInjector<PublishEpisodeFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Analytics> analyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PublishEpisodeFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PublishEpisodeFragment instance) {
    // injectUploadService stores the UserPreferences in the userPrefs field.
    injectUploadService(instance, userPreferencesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // injectEpisodeDraft stores the ViewModelFactory in the viewModelFactory field.
    injectEpisodeDraft(instance, viewModelFactoryProvider.get());
  }

  public static void injectUploadService(PublishEpisodeFragment instance,
      UserPreferences uploadService) {
    // Overwrites any earlier value, so a second injection replaces it.
    instance.userPrefs = uploadService;
  }

  public static void injectAnalyticsTracker(PublishEpisodeFragment instance,
      Analytics analyticsTracker) {
    instance.analytics = analyticsTracker;
  }

  public static void injectEpisodeDraft(PublishEpisodeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
