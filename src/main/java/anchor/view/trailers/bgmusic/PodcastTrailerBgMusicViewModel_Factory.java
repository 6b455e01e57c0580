package anchor.view.trailers.bgmusic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.BackgroundTaskRunner;

import i.AudioLibraryRepository;
import i.PayoutRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastTrailerBgMusicViewModel_Factory implements Factory {
  public final Provider<AudioLibraryRepository> audioLibraryRepositoryProvider;

  public final Provider<PayoutRepository> payoutRepositoryProvider;

  public final Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider;

  public PodcastTrailerBgMusicViewModel_Factory(
      Provider<AudioLibraryRepository> audioLibraryRepositoryProvider,
      Provider<PayoutRepository> payoutRepositoryProvider,
      Provider<BackgroundTaskRunner> backgroundTaskRunnerProvider) {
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
