/*
 * Creates an ActivityFeedViewModel from a coroutine dispatcher, the activity feed repository and
 * the session, each fetched from its provider when get() runs. The factory uses the raw Factory
 * type, so get() returns Object and callers must cast the result.
 */
package anchor.view.activityfeed;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.ActivityFeedRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityFeedViewModel_Factory implements Factory {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Each parameter is a Provider of its field's type.
   */
  public ActivityFeedViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ActivityFeedRepository> activityFeedRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.activityFeedRepositoryProvider = activityFeedRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model and asks all three providers again, in dispatcher,
    // repository, session order.
    return new ActivityFeedViewModel(coroutineDispatcherProvider.get(), activityFeedRepositoryProvider.get(), sessionProvider.get());
  }
}
