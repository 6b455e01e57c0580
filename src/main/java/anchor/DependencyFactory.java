/*
 * Builds a MainActivityViewModel on each get() call from three providers: session state, user
 * repository and user preferences. They are passed to the view model's constructor in that order.
 */
package anchor;

import anchor.di.SessionState;
import anchor.repositories.UserRepo;
import anchor.service.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory
    implements Factory<MainActivityViewModel> {
  private final Provider<SessionState> diProvider;

  private final Provider<UserRepo> repositoryProvider;

  private final Provider<UserPreferences> serviceProvider;

  public DependencyFactory(Provider<SessionState> diProvider,
      Provider<UserRepo> repositoryProvider, Provider<UserPreferences> serviceProvider) {
    this.diProvider = diProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Matches the constructor exactly and adds no caching, so every get() on the returned factory
   * creates a new view model.
   */
  public static DependencyFactory create(Provider<SessionState> diProvider,
      Provider<UserRepo> repositoryProvider, Provider<UserPreferences> serviceProvider) {
    return new DependencyFactory(diProvider, repositoryProvider, serviceProvider);
  }

  @Override
  public MainActivityViewModel get() {
    return new MainActivityViewModel(diProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }
}
