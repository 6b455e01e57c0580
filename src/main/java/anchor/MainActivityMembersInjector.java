/*
 * Fills two fields of an existing MainActivity, the view-model factory and the user repository,
 * each taken from its provider when injectMembers runs. The static setters write one field each
 * and can be called on their own.
 */
package anchor;

import anchor.repositories.UserRepo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  public MainActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The factory is assigned before the repository, so if the factory provider throws, the
    // repository field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, userRepoProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(MainActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
