/*
 * Supplies EmailVerificationViewModel instances to Dagger by holding providers for the settings
 * repository and the user preferences. These are resolved only when get() builds a view model.
 */
package anchor.view.dialogs.emailverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SettingsRepository;

import javax.inject.Provider;

import anchor.service.prefs.UserPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailVerificationViewModel_Factory implements Factory {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public EmailVerificationViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public final Object get() {
    // A new view model is made on every call, so any state it holds is not shared between callers
    // of this factory.
    return new EmailVerificationViewModel(settingsRepositoryProvider.get(), userPreferencesProvider.get());
  }
}
