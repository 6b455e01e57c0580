/*
 * Constructs RWFViewModel objects from five providers. Nothing is resolved when the factory is
 * built. get() pulls one value from each provider in the order JointRecordingManager,
 * StringResolver, UserPreferences, Analytics, ApiInteractor, and passes them to a new
 * RWFViewModel. create() wraps the constructor so callers can build the factory without new.
 */
package anchor.view.rwf;

import anchor.api.util.ApiInteractor;
import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;
import anchor.view.rwf.opentok.JointRecordingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RWFViewModel_Factory implements Factory<RWFViewModel> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<JointRecordingManager> jointRecordingManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Analytics> analyticsTrackerProvider;

  /**
   * Supplies the last constructor argument.
   */
  private final Provider<ApiInteractor> apiInteractorProvider;

  public RWFViewModel_Factory(Provider<JointRecordingManager> jointRecordingManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsTrackerProvider,
      Provider<ApiInteractor> apiInteractorProvider) {
    this.jointRecordingManagerProvider = jointRecordingManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.apiInteractorProvider = apiInteractorProvider;
  }

  @Override
  public RWFViewModel get() {
    // Builds a new view model on every call. Whether the dependencies are shared between view
    // models depends on how the providers supply them.
    return new RWFViewModel(jointRecordingManagerProvider.get(), stringResolverProvider.get(), userPreferencesProvider.get(), analyticsTrackerProvider.get(), apiInteractorProvider.get());
  }

  public static RWFViewModel_Factory create(
      Provider<JointRecordingManager> jointRecordingManagerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsTrackerProvider,
      Provider<ApiInteractor> apiInteractorProvider) {
    return new RWFViewModel_Factory(jointRecordingManagerProvider, stringResolverProvider, userPreferencesProvider, analyticsTrackerProvider, apiInteractorProvider);
  }
}
