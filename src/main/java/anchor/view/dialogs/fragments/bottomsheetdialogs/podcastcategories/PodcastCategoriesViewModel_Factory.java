/*
 * Builds a PodcastCategoriesViewModel on demand for dependency injection. The constructor only
 * stores the settings repository provider, and each get() call resolves it and returns a new view
 * model.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.SettingsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastCategoriesViewModel_Factory implements Factory {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public PodcastCategoriesViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // There is no caching, so every call constructs a separate view model instance.
    return new PodcastCategoriesViewModel(settingsRepositoryProvider.get());
  }
}
