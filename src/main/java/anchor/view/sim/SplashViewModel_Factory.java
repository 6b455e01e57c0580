/*
 * Creates a SplashViewModel for Dagger from an authentication controller, analytics and user
 * preferences. Each provider is resolved only inside get(), so every call yields a new view model.
 */
package anchor.view.sim;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory {
  public final Provider<AuthenticationController> authenticationControllerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public SplashViewModel_Factory(Provider<AuthenticationController> authenticationControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<UserPreferences> userPrefsProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the SplashViewModel constructor's order. Any exception from a provider's
    // get() leaves this method before the view model is built.
    return new SplashViewModel(authenticationControllerProvider.get(), analyticsProvider.get(), userPrefsProvider.get());
  }
}
