/*
 * Creates a SignupViewModel for Dagger from analytics, an authentication controller, a signup
 * repository and user preferences. The four providers are kept as given and read only inside
 * get(), so each call builds a separate view model with whatever instances the providers hand back
 * at that time.
 */
package anchor.view.sim;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.view.splash.SignupRepo;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupViewModel_Factory implements Factory {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<AuthenticationController> authenticationControllerProvider;

  public final Provider<SignupRepo> signupRepositoryProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public SignupViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SignupRepo> signupRepositoryProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public final Object get() {
    // Analytics comes first here, unlike in the login and splash factories, and the order must
    // match the SignupViewModel constructor exactly.
    return new SignupViewModel(analyticsProvider.get(), authenticationControllerProvider.get(), signupRepositoryProvider.get(), userPrefsProvider.get());
  }
}
