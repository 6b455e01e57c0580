package anchor.view.activityfeed;

import c.ApiClientProvider;
import c.ResourceHelperProvider;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ei.AccountSession;

import i.ActivityFeedRepository;

import javax.inject.Provider;

/**
 * A raw Factory, so get() returns Object and callers cast it to ActivityFeedViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityFeedViewModel_Factory implements Factory {
  public final Provider<AccountSession> accountSessionProvider;

  public final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  public final Provider<Session> resourceHelperProvider;

  /**
   * The first and third parameters are concrete classes stored as Provider<AccountSession> and
   * Provider<Session>, so they must supply those types.
   */
  public ActivityFeedViewModel_Factory(ApiClientProvider accountSessionProvider,
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      ResourceHelperProvider resourceHelperProvider) {
    this.accountSessionProvider = accountSessionProvider;
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public final Object get() {
    // Builds a new view model on each call and asks every provider again.
    return new ActivityFeedViewModel(accountSessionProvider.get(), activityFeedRepositoryProvider.get(), resourceHelperProvider.get());
  }
}
