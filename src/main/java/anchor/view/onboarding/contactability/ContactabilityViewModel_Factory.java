/*
 * Creates a ContactabilityViewModel for Dagger from a user repository, a logout helper and a
 * session. Each is read from its provider only when get() runs, so every call builds a separate
 * view model.
 */
package anchor.view.onboarding.contactability;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;

import javax.inject.Provider;

import common.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactabilityViewModel_Factory implements Factory {
  public final Provider<UserRepo> userRepoProvider;

  public final Provider<LogoutHelper> logoutHelperProvider;

  public final Provider<Session> sessionProvider;

  public ContactabilityViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Session> sessionProvider) {
    this.userRepoProvider = userRepoProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // The positional order must match the ContactabilityViewModel constructor. An exception thrown
    // by any provider's get() propagates out of this call rather than out of the factory's
    // constructor.
    return new ContactabilityViewModel(userRepoProvider.get(), logoutHelperProvider.get(), sessionProvider.get());
  }
}
