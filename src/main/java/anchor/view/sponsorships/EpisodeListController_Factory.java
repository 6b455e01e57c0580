package anchor.view.sponsorships;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.BackgroundTaskRunner;

import i.EpisodeAudioRepo;

import javax.inject.Provider;

import q.EpisodeSelector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodeListController_Factory implements Factory {
  public final Provider<EpisodeAudioRepo> episodeAudioRepoProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<EpisodeSelector> episodeSelectorProvider;

  public final Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider;

  public EpisodeListController_Factory(Provider<EpisodeAudioRepo> episodeAudioRepoProvider,
      Provider<Session> sessionProvider, Provider<EpisodeSelector> episodeSelectorProvider,
      Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider) {
    this.episodeAudioRepoProvider = episodeAudioRepoProvider;
    this.sessionProvider = sessionProvider;
    this.episodeSelectorProvider = episodeSelectorProvider;
    this.backgroundTaskRunnerProvider = backgroundTaskRunnerProvider;
  }

  @Override
  public final Object get() {
    // The four providers are called once each, in the EpisodeListController constructor's
    // parameter order. That order must change together with the constructor.
    return new EpisodeListController(episodeAudioRepoProvider.get(), sessionProvider.get(), episodeSelectorProvider.get(), backgroundTaskRunnerProvider.get());
  }
}
