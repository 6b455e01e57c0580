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
  public final Provider<AudioRepo> episodeProvider;

  public final Provider<StringResolver> audioProvider;

  public final Provider<EpisodeManager> adProvider;

  /**
   * The typed parameters keep each provider's element type checked at compile time. Their order
   * decides which value reaches each constructor slot.
   */
  public MarkAudioAsExternalAdViewModel_Factory(
      Provider<AudioRepo> episodeProvider,
      Provider<StringResolver> audioProvider, Provider<EpisodeManager> adProvider) {
    this.episodeProvider = episodeProvider;
    this.audioProvider = audioProvider;
    this.adProvider = adProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a new instance that is not shared.
    return new MarkAudioAsExternalAdViewModel(episodeProvider.get(), audioProvider.get(), adProvider.get());
  }
}
