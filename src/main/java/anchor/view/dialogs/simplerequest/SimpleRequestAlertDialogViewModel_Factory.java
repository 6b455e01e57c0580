package anchor.view.dialogs.simplerequest;

import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.QaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleRequestAlertDialogViewModel_Factory implements Factory {
  public final Provider<QaRepository> requestProvider;

  public final Provider<Session> alertProvider;

  public SimpleRequestAlertDialogViewModel_Factory(Provider<QaRepository> requestProvider,
      Provider<Session> alertProvider) {
    this.requestProvider = requestProvider;
    this.alertProvider = alertProvider;
  }

  @Override
  public final Object get() {
    // The two dependencies are fetched left to right and passed in that order.
    return new SimpleRequestAlertDialogViewModel(requestProvider.get(), alertProvider.get());
  }
}
