/*
 * Gives a PodcastTrailerBgMusicFragment its ViewModelProvider.Factory. injectMembers asks the
 * provider once per call and stores the result in the fragment's viewModelFactory field.
 */
package anchor.view.trailers.bgmusic;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastTrailerBgMusicFragment_MembersInjector implements MembersInjector<PodcastTrailerBgMusicFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PodcastTrailerBgMusicFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PodcastTrailerBgMusicFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PodcastTrailerBgMusicFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be visible from this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
