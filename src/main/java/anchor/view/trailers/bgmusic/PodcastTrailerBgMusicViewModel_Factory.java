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

  public final Provider<StationRepo> payoutRepositoryProvider;

  public final Provider<RealmManager> backgroundTaskRunnerProvider;

  public PodcastTrailerBgMusicViewModel_Factory(
      Provider<AudioRepo> audioLibraryRepositoryProvider,
      Provider<StationRepo> payoutRepositoryProvider,
      Provider<RealmManager> backgroundTaskRunnerProvider) {
    this.audioLibraryRepositoryProvider = audioLibraryRepositoryProvider;
    this.payoutRepositoryProvider = payoutRepositoryProvider;
    this.backgroundTaskRunnerProvider = backgroundTaskRunnerProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the ViewModel constructor's parameter order. Each provider is called once
    // per get().
    return new PodcastTrailerBgMusicViewModel(audioLibraryRepositoryProvider.get(), payoutRepositoryProvider.get(), backgroundTaskRunnerProvider.get());
  }
}
