/*
 * Sets two fields on an InviteAnchorFriendsFragment: a Session and a ViewModelProvider.Factory.
 * Each injectMembers call gets one value from each provider, Session first. It then passes each
 * value to the matching static setter, which assigns the field directly.
 */
package anchor.view.rwf;

import session.Session;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteAnchorFriendsFragment_MembersInjector implements MembersInjector<InviteAnchorFriendsFragment> {
  private final Provider<Session> trailerSessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteAnchorFriendsFragment_MembersInjector(
      Provider<Session> trailerSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trailerSessionProvider = trailerSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InviteAnchorFriendsFragment instance) {
    injectTrailerSession(instance, trailerSessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrailerSession(InviteAnchorFriendsFragment instance,
      Session trailerSession) {
    // The Session goes into the field named injector.
    instance.injector = trailerSession;
  }

  public static void injectViewModelFactory(InviteAnchorFriendsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
