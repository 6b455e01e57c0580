package anchor.view.addsound.selectepisode;

import c.Session2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import i.EpisodeRepository;

import javax.inject.Provider;

/**
 * A raw Factory. Each get() builds a new SelectEpisodeViewModel and returns it as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectEpisodeViewModel_Factory implements Factory {
  public final Provider<EpisodeRepository> episodeRepositoryProvider;

  public final Provider<Session2> resourceHelperProvider;

  public SelectEpisodeViewModel_Factory(Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<Session2> resourceHelperProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public final Object get() {
    // The episode repository comes first, then Session2, matching the constructor. Both providers
    // are asked again on every call.
    return new SelectEpisodeViewModel(episodeRepositoryProvider.get(), resourceHelperProvider.get());
  }
}
