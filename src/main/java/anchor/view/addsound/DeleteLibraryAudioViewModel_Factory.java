/*
 * Creates a DeleteLibraryAudioViewModel around one AudioRepo, pulled from its provider on each
 * get(); because of the raw Factory type, get() returns Object.
 */
package anchor.view.addsound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.AudioRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteLibraryAudioViewModel_Factory implements Factory {
  public final Provider<AudioRepo> audioLibraryRepositoryProvider;

  public DeleteLibraryAudioViewModel_Factory(
      Provider<AudioRepo> audioLibraryRepositoryProvider) {
    this.audioLibraryRepositoryProvider = audioLibraryRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept, so two get() calls give two distinct view models.
    return new DeleteLibraryAudioViewModel(audioLibraryRepositoryProvider.get());
  }
}
