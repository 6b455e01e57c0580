/*
 * Gives an RWFActivity its ViewModelProvider.Factory. injectMembers takes one value from the
 * provider per call and assigns it to the activity's viewModelFactory field through the static
 * setter.
 */
package anchor.view.rwf;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RWFActivity_MembersInjector implements MembersInjector<RWFActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RWFActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RWFActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RWFActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must be non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
