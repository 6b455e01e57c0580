/*
 * Creates a PodcastTrailerBgMusicViewModel for Dagger from an audio repository, a station
 * repository and a RealmManager. All three are read from their providers only when get() runs, so
 * each call produces a new view model.
 */
package anchor.view.trailers.bgmusic;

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
public final class PodcastTrailerBgMusicViewModel_Factory implements Factory {
  public final Provider<AudioRepo> audioLibraryRepositoryProvider;

  public final Provider<StationRepo> stationRepoProvider;

  public final Provider<RealmManager> realmManagerProvider;

  public PodcastTrailerBgMusicViewModel_Factory(
      Provider<AudioRepo> audioLibraryRepositoryProvider,
      Provider<StationRepo> stationRepoProvider,
      Provider<RealmManager> realmManagerProvider) {
    this.audioLibraryRepositoryProvider = audioLibraryRepositoryProvider;
    this.stationRepoProvider = stationRepoProvider;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are fetched left to right and passed in the PodcastTrailerBgMusicViewModel
    // constructor's order, and a failing provider stops the build before construction.
    return new PodcastTrailerBgMusicViewModel(audioLibraryRepositoryProvider.get(), stationRepoProvider.get(), realmManagerProvider.get());
  }
}
