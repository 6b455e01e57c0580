package anchor;

import anchor.repositories.UserRepo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Both methods assign MainActivity fields directly, with no null checks, so those fields need
 * package visibility.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(MainActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
