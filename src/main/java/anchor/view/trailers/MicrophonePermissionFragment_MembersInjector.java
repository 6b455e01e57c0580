/*
 * Gives a MicrophonePermissionFragment its ViewModelProvider.Factory. injectMembers asks the
 * provider once per call and stores the result in the fragment's viewModelFactory field.
 */
package anchor.view.trailers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicrophonePermissionFragment_MembersInjector implements MembersInjector<MicrophonePermissionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MicrophonePermissionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MicrophonePermissionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MicrophonePermissionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be visible from this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
