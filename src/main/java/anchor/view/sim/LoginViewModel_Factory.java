/*
 * Creates a LoginViewModel for Dagger from an authentication controller, an analytics object and a
 * user repository. The providers are stored untouched and resolved only inside get(), so each call
 * yields a new view model.
 */
package anchor.view.sim;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.UserRepo;

import javax.inject.Provider;

import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory {
  public final Provider<AuthenticationController> authenticationControllerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UserRepo> userRepoProvider;

  public LoginViewModel_Factory(Provider<AuthenticationController> authenticationControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepo> userRepoProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the LoginViewModel constructor's parameter order, and an exception thrown
    // by any provider escapes from this call.
    return new LoginViewModel(authenticationControllerProvider.get(), analyticsProvider.get(), userRepoProvider.get());
  }
}
