/*
 * Creates UnableToEditMusicAndTalkEpisodeViewModel instances for injection, keeping only the
 * episode repository provider and asking it for a repository each time get() runs.
 */
package anchor.view.dialogs.musicandtalk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.EpisodeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnableToEditMusicAndTalkEpisodeViewModel_Factory implements Factory {
  public final Provider<EpisodeRepository> episodeProvider;

  public UnableToEditMusicAndTalkEpisodeViewModel_Factory(
      Provider<EpisodeRepository> episodeProvider) {
    this.episodeProvider = episodeProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried here rather than in the constructor, so the repository is looked up
    // once per view model built.
    return new UnableToEditMusicAndTalkEpisodeViewModel(episodeProvider.get());
  }
}
