/*
 * Creates InviteAnchorFriendsViewModel instances from five providers. The constructor only keeps
 * the providers. Each get() call resolves all five and builds a new view model, so a provider that
 * throws stops construction. create() is a static equivalent of the constructor for wiring code
 * that builds the factory without new.
 */
package anchor.view.rwf;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.repositories.UserRepo;
import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteAnchorFriendsViewModel_Factory implements Factory<InviteAnchorFriendsViewModel> {
  private final Provider<ApiInteractor> apiInteractorProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Supplies the SessionState, the third constructor argument.
   */
  private final Provider<SessionState> trailerSessionProvider;

  /**
   * Supplies the StringResolver, the fourth constructor argument.
   */
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Analytics> analyticsTrackerProvider;

  public InviteAnchorFriendsViewModel_Factory(Provider<ApiInteractor> apiInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.trailerSessionProvider = trailerSessionProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InviteAnchorFriendsViewModel get() {
    // Resolved in the order ApiInteractor, UserRepo, SessionState, StringResolver, Analytics,
    // which matches the view model's constructor parameters. A new view model is made on every
    // call.
    return new InviteAnchorFriendsViewModel(apiInteractorProvider.get(), userRepoProvider.get(), trailerSessionProvider.get(), stringResolverProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Returns the same kind of object as calling the constructor with these providers.
   */
  public static InviteAnchorFriendsViewModel_Factory create(
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    return new InviteAnchorFriendsViewModel_Factory(apiInteractorProvider, userRepoProvider, trailerSessionProvider, stringResolverProvider, analyticsTrackerProvider);
  }
}
