/*
 * Produces a MyProfileViewModel from seven providers: analytics routing, two episode repositories,
 * the audio library, the MumsRepository, migration data and the session. The providers are stored
 * once at construction and read again on every get(), which returns a new view model per call.
 */
package anchor.view.myprofile;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import routing.AnalyticsRouter;

import data.AudioLibraryRepository;
import data.EpisodeRepository;
import data.EpisodeRepository2;
import data.MigrationRepository;
import repository.MumsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory {
  public final Provider<AnalyticsRouter> analyticsRouterProvider;

  public final Provider<EpisodeRepository> episodeRepositoryProvider;

  public final Provider<EpisodeRepository2> episodeRepository2Provider;

  public final Provider<AudioLibraryRepository> audioLibraryRepositoryProvider;

  public final Provider<MumsRepository> mumsRepositoryProvider;

  public final Provider<MigrationRepository> migrationRepositoryProvider;

  public final Provider<Session> sessionProvider;

  /**
   * Mapping is positional: the first argument fills analyticsRouterProvider, the third
   * episodeRepository2Provider and the last sessionProvider. Each parameter carries its element
   * type, so a provider of the wrong type in a slot is rejected at compile time.
   */
  public MyProfileViewModel_Factory(Provider<AnalyticsRouter> profileRepositoryProvider,
      Provider<EpisodeRepository> podcastRepositoryProvider,
      Provider<EpisodeRepository2> episodeRepositoryProvider,
      Provider<AudioLibraryRepository> showRepositoryProvider,
      Provider<MumsRepository> sessionRepositoryProvider,
      Provider<MigrationRepository> settingsProvider, Provider<Session> accountProvider) {
    this.analyticsRouterProvider = profileRepositoryProvider;
    this.episodeRepositoryProvider = podcastRepositoryProvider;
    this.episodeRepository2Provider = episodeRepositoryProvider;
    this.audioLibraryRepositoryProvider = showRepositoryProvider;
    this.mumsRepositoryProvider = sessionRepositoryProvider;
    this.migrationRepositoryProvider = settingsProvider;
    this.sessionProvider = accountProvider;
  }

  @Override
  public final Object get() {
    // Values go to the constructor in field declaration order. An exception from any provider's
    // get() propagates out of this method, and nothing is built.
    return new MyProfileViewModel(analyticsRouterProvider.get(), episodeRepositoryProvider.get(),
        episodeRepository2Provider.get(), audioLibraryRepositoryProvider.get(), mumsRepositoryProvider.get(),
        migrationRepositoryProvider.get(), sessionProvider.get());
  }
}
