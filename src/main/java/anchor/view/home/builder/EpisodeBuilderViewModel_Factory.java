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
  public final Provider<Session> contextProvider;

  public final Provider<RealmManager> templateProvider;

  public final Provider<AudioRepo> audioProvider;

  public final Provider<StationRepo> episodeProvider;

  /**
   * All four providers are fully typed, so a binding of the wrong type is rejected at compile time
   * rather than when get() runs.
   */
  public EpisodeBuilderViewModel_Factory(Provider<Session> contextProvider,
      Provider<RealmManager> templateProvider,
      Provider<AudioRepo> audioProvider,
      Provider<StationRepo> episodeProvider) {
    this.contextProvider = contextProvider;
    this.templateProvider = templateProvider;
    this.audioProvider = audioProvider;
    this.episodeProvider = episodeProvider;
  }

  @Override
  public final Object get() {
    // There is no caching: every call returns a distinct view model built from whatever the
    // providers return at that moment.
    return new EpisodeBuilderViewModel(contextProvider.get(), templateProvider.get(), audioProvider.get(), episodeProvider.get());
  }
}
