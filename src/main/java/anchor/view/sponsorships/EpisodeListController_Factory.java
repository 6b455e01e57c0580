/*
 * Creates an EpisodeListController for Dagger from an episode audio repository, a SessionState, an
 * EpisodeManager and a RealmManager. The constructor only stores the four providers, and get()
 * resolves them, so every call returns a new controller.
 */
package anchor.view.sponsorships;

import anchor.di.SessionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.persistence.RealmManager;

import anchor.repositories.EpisodeAudioRepo;

import javax.inject.Provider;

import anchor.util.EpisodeManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodeListController_Factory implements Factory {
  public final Provider<EpisodeAudioRepo> episodeAudioRepoProvider;

  public final Provider<SessionState> sessionProvider;

  public final Provider<EpisodeManager> episodeSelectorProvider;

  public final Provider<RealmManager> realmManagerProvider;

  public EpisodeListController_Factory(Provider<EpisodeAudioRepo> episodeAudioRepoProvider,
      Provider<SessionState> sessionProvider, Provider<EpisodeManager> episodeSelectorProvider,
      Provider<RealmManager> realmManagerProvider) {
    this.episodeAudioRepoProvider = episodeAudioRepoProvider;
    this.sessionProvider = sessionProvider;
    this.episodeSelectorProvider = episodeSelectorProvider;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public final Object get() {
    // Values are obtained left to right and passed in the EpisodeListController constructor's
    // order: audio repository, session state, episode manager, then the RealmManager.
    return new EpisodeListController(episodeAudioRepoProvider.get(), sessionProvider.get(), episodeSelectorProvider.get(), realmManagerProvider.get());
  }
}
