/*
 * Creates a SelectEpisodeViewModel from an EpisodeRepo and the Session; the providers are kept as
 * public fields and queried only when get() runs.
 */
package anchor.view.addsound.selectepisode;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.repositories.EpisodeRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectEpisodeViewModel_Factory implements Factory {
  /**
   * Public and final: the provider set at construction cannot be replaced, but any code can read
   * and call it.
   */
  public final Provider<EpisodeRepo> episodeRepositoryProvider;

  public final Provider<Session> sessionProvider;

  public SelectEpisodeViewModel_Factory(Provider<EpisodeRepo> episodeRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // The episode repository comes first, then the session, matching the constructor. Both providers
    // are asked again on every call.
    return new SelectEpisodeViewModel(episodeRepositoryProvider.get(), sessionProvider.get());
  }
}
