/*
 * Supplies EpisodeImageUploadViewModel instances to Dagger from a single episode repository
 * provider that is read lazily.
 */
package anchor.view.dialogs.episodeimageupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.EpisodeRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EpisodeImageUploadViewModel_Factory implements Factory {
  public final Provider<EpisodeRepo> episodeRepositoryProvider;

  public EpisodeImageUploadViewModel_Factory(
      Provider<EpisodeRepo> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a separate view model built around the provider's current repository
    // value.
    return new EpisodeImageUploadViewModel(episodeRepositoryProvider.get());
  }
}
