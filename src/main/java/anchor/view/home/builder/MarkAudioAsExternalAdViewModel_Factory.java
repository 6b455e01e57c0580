package anchor.view.home.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AudioLibraryRepository;

import javax.inject.Provider;

import analytics.AnalyticsFeatureFlags;
import analytics.EpisodeSelector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkAudioAsExternalAdViewModel_Factory implements Factory {
  public final Provider<AudioLibraryRepository> episodeProvider;

  public final Provider<AnalyticsFeatureFlags> audioProvider;

  public final Provider<EpisodeSelector> adProvider;

  /**
   * The typed parameters keep each provider's element type checked at compile time. Their order
   * decides which value reaches each constructor slot.
   */
  public MarkAudioAsExternalAdViewModel_Factory(
      Provider<AudioLibraryRepository> episodeProvider,
      Provider<AnalyticsFeatureFlags> audioProvider, Provider<EpisodeSelector> adProvider) {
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
