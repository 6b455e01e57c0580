/*
 * Supplies EpisodeBuilderViewModel instances for dependency injection. It keeps providers for the
 * session, Realm manager, audio repo and station repo. Each get() call pulls one value from every
 * provider and constructs a new view model with them.
 */
package anchor.view.home.builder;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import anchor.persistence.RealmManager;

import anchor.repositories.AudioRepo;
import anchor.repositories.StationRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodeBuilderViewModel_Factory implements Factory {
  public final Provider<Session> sessionProvider;

  public final Provider<RealmManager> realmManagerProvider;

  public final Provider<AudioRepo> audioProvider;

  public final Provider<StationRepo> stationRepoProvider;

  public EpisodeBuilderViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<AudioRepo> audioProvider,
      Provider<StationRepo> stationRepoProvider) {
    this.sessionProvider = sessionProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.audioProvider = audioProvider;
    this.stationRepoProvider = stationRepoProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed as session, Realm manager, audio repo and station repo, which is the
    // order the view model constructor takes them.
    return new EpisodeBuilderViewModel(sessionProvider.get(), realmManagerProvider.get(), audioProvider.get(), stationRepoProvider.get());
  }
}
