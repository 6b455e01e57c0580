/*
 * Builds a new PublishEpisodeViewModel on each get() call from four injected providers. The
 * constructor only stores the providers, so nothing is resolved until get(). get() then asks each
 * provider once, in the order of the view model's constructor parameters: EpisodeRepo,
 * EpisodeManager, SessionState, StringResolver. The static create() returns the same thing as
 * calling the constructor with those providers.
 */
package anchor.view.publishing;

import anchor.di.SessionState;
import anchor.repositories.EpisodeRepo;
import anchor.util.EpisodeManager;
import anchor.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishEpisodeViewModel_Factory implements Factory<PublishEpisodeViewModel> {
  private final Provider<EpisodeRepo> episodeRepositoryProvider;

  /**
   * Supplies the EpisodeManager, passed as the second constructor argument.
   */
  private final Provider<EpisodeManager> dispatcherProvider;

  private final Provider<SessionState> trailerSessionProvider;

  /**
   * Supplies the StringResolver, passed as the last constructor argument.
   */
  private final Provider<StringResolver> sessionManagerProvider;

  public PublishEpisodeViewModel_Factory(Provider<EpisodeRepo> episodeRepositoryProvider,
      Provider<EpisodeManager> dispatcherProvider, Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> sessionManagerProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trailerSessionProvider = trailerSessionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PublishEpisodeViewModel get() {
    // A provider that throws stops construction, and no view model is returned.
    return new PublishEpisodeViewModel(episodeRepositoryProvider.get(), dispatcherProvider.get(), trailerSessionProvider.get(), sessionManagerProvider.get());
  }

  public static PublishEpisodeViewModel_Factory create(Provider<EpisodeRepo> episodeRepositoryProvider,
      Provider<EpisodeManager> dispatcherProvider, Provider<SessionState> trailerSessionProvider,
      Provider<StringResolver> sessionManagerProvider) {
    return new PublishEpisodeViewModel_Factory(episodeRepositoryProvider, dispatcherProvider, trailerSessionProvider, sessionManagerProvider);
  }
}
