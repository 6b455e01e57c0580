/*
 * Sets two fields on a CreatePodcastTrailerActivity: first viewModelFactory from a
 * ViewModelProvider.Factory provider, then session from a Session provider. Each injectMembers
 * call fetches values from both providers and assigns them through the static setters.
 */
package anchor.view.trailers;

import session.Session;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePodcastTrailerActivity_MembersInjector implements MembersInjector<CreatePodcastTrailerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Session> sessionProvider;

  public CreatePodcastTrailerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Session> sessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(CreatePodcastTrailerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrailerSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(CreatePodcastTrailerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * injectTrailerSession assigns the given Session to the session field.
   */
  public static void injectTrailerSession(CreatePodcastTrailerActivity instance,
      Session session) {
    // Direct assignment, so the field must stay non-private.
    instance.session = session;
  }
}
