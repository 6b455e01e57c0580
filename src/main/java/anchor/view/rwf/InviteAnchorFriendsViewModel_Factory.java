package anchor.view.rwf;

import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.repositories.UserRepo;
import anchor.util.analytics.Analytics;
import anchor.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new view model on each get(), pulling its five dependencies from their providers at
 * that moment.
 */
public final class InviteAnchorFriendsViewModel_Factory implements Factory<InviteAnchorFriendsViewModel> {
  private final Provider<ApiInteractor> apiInteractorProvider;

  private final Provider<UserRepo> inviteRepositoryProvider;

  private final Provider<SessionState> trailerSessionProvider;

  private final Provider<StringResolver> sessionManagerProvider;

  private final Provider<Analytics> analyticsTrackerProvider;

  public InviteAnchorFriendsViewModel_Factory(Provider<ApiInteractor> apiInteractorProvider,
      Provider<UserRepo> inviteRepositoryProvider,
      Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> sessionManagerProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.trailerSessionProvider = trailerSessionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InviteAnchorFriendsViewModel get() {
    // Argument order must match the constructor: ApiInteractor, UserRepo, SessionState,
    // StringResolver, Analytics. Every type differs, so a reordering fails to compile rather than
    // misassigning.
    return new InviteAnchorFriendsViewModel(apiInteractorProvider.get(), inviteRepositoryProvider.get(), trailerSessionProvider.get(), sessionManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static InviteAnchorFriendsViewModel_Factory create(
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<UserRepo> inviteRepositoryProvider,
      Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> sessionManagerProvider,
      Provider<Analytics> analyticsTrackerProvider) {
    // Only stores the providers, and none is called until get().
    return new InviteAnchorFriendsViewModel_Factory(apiInteractorProvider, inviteRepositoryProvider, trailerSessionProvider, sessionManagerProvider, analyticsTrackerProvider);
  }
}
