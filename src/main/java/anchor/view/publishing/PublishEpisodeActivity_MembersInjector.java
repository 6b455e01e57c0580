package anchor.view.publishing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import session.Session;

/**
 * Sets the activity's viewModelFactory and session fields. The fields must stay non-private and
 * reachable from this package for the direct assignments to compile.
 */
public final class PublishEpisodeActivity_MembersInjector implements MembersInjector<PublishEpisodeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public PublishEpisodeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(PublishEpisodeActivity instance) {
    // The providers are asked again on every call, so each injection gets whatever they supply at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(PublishEpisodeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(PublishEpisodeActivity instance, Session session) {
    instance.session = session;
  }
}
