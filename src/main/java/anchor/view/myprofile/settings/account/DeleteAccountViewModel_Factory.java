/*
 * Produces DeleteAccountViewModel objects for Dagger, giving each one the SettingsRepository
 * returned by the stored provider at the time get() is called.
 */
package anchor.view.myprofile.settings.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SettingsRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public final DeleteAccountViewModel get() {
    // Every call returns a new view model; whether two of them share one repository depends only
    // on the provider.
    return new DeleteAccountViewModel(settingsRepositoryProvider.get());
  }
}
