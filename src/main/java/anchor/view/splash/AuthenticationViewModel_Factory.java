/*
 * Builds an AuthenticationViewModel on each get() call from a UserRepo provider and an
 * AuthPreferences provider, resolved in that order. create() is a static shortcut for the
 * constructor.
 */
package anchor.view.splash;

import anchor.repositories.UserRepo;
import anchor.service.prefs.AuthPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * Supplies the UserRepo, the first constructor argument.
   */
  private final Provider<UserRepo> authRepositoryProvider;

  /**
   * Supplies the AuthPreferences, the second constructor argument.
   */
  private final Provider<AuthPreferences> authServiceProvider;

  public AuthenticationViewModel_Factory(Provider<UserRepo> authRepositoryProvider,
      Provider<AuthPreferences> authServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return new AuthenticationViewModel(authRepositoryProvider.get(), authServiceProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<UserRepo> authRepositoryProvider, Provider<AuthPreferences> authServiceProvider) {
    return new AuthenticationViewModel_Factory(authRepositoryProvider, authServiceProvider);
  }
}
