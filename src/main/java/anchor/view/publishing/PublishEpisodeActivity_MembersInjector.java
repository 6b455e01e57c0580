package anchor.view.publishing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's viewModelFactory field. The field must stay non-private and reachable from
 * this package for the direct assignment to compile.
 */
public final class PublishEpisodeActivity_MembersInjector implements MembersInjector<PublishEpisodeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PublishEpisodeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PublishEpisodeActivity instance) {
    // The provider is asked again on every call, so each injection gets whatever it supplies at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PublishEpisodeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
