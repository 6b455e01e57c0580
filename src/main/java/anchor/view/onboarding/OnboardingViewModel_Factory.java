package anchor.view.onboarding;

import core.ActiveSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import prefs.PreferenceKeys;

/**
 * Dagger factory: each get() builds a new OnboardingViewModel from the session and preferences the
 * providers supply at that moment.
 */
public final class OnboardingViewModel_Factory implements Factory {
  public final Provider<ActiveSession> sessionProvider;

  public final Provider<PreferenceKeys> userPrefsProvider;

  public OnboardingViewModel_Factory(Provider<ActiveSession> sessionProvider,
      Provider<PreferenceKeys> userPrefsProvider) {
    this.sessionProvider = sessionProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public Object get() {
    return new OnboardingViewModel(sessionProvider.get(), userPrefsProvider.get());
  }
}
