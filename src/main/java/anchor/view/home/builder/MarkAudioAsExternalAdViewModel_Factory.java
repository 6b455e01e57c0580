/*
 * Supplies MarkAudioAsExternalAdViewModel instances for dependency injection. It stores providers
 * for the audio repo, string resolver and episode manager, and resolves all three only when get()
 * builds a new view model.
 */
package anchor.view.home.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.AudioRepo;

import javax.inject.Provider;

import anchor.util.StringResolver;
import anchor.util.EpisodeManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAudioAsExternalAdViewModel_Factory implements Factory {
  public final Provider<AudioRepo> audioRepoProvider;

  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<EpisodeManager> episodeManagerProvider;

  public MarkAudioAsExternalAdViewModel_Factory(
      Provider<AudioRepo> audioRepoProvider,
      Provider<StringResolver> stringResolverProvider, Provider<EpisodeManager> episodeManagerProvider) {
    this.audioRepoProvider = audioRepoProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.episodeManagerProvider = episodeManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a distinct view model. The three dependencies are fetched in constructor
    // order: audio repo, string resolver, then episode manager.
    return new MarkAudioAsExternalAdViewModel(audioRepoProvider.get(), stringResolverProvider.get(), episodeManagerProvider.get());
  }
}
