/*
 * Dagger factory for OnboardingViewModel that keeps a UserStore provider and a UserPreferences
 * provider, and on each get call takes one value from each to build a new view model.
 */
package anchor.view.onboarding;

import anchor.persistence.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

public final class OnboardingViewModel_Factory implements Factory {
  public final Provider<UserStore> userStoreProvider;

  public final Provider<UserPreferences> userPrefsProvider;

  public OnboardingViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.userStoreProvider = userStoreProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public Object get() {
    return new OnboardingViewModel(userStoreProvider.get(), userPrefsProvider.get());
  }
}
