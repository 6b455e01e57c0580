package anchor.view.dialogs.simplerequest;

import common.ResourceHelperProvider;
import common.Session2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.QaRepository;
import repository.QaRepositoryProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleRequestAlertDialogViewModel_Factory implements Factory {
  public final Provider<QaRepository> requestProvider;

  public final Provider<Session2> alertProvider;

  /**
   * Both arguments are concrete provider types. The field assignments compile only because they
   * supply a QaRepository and a Session2.
   */
  public SimpleRequestAlertDialogViewModel_Factory(QaRepositoryProvider requestProvider,
      ResourceHelperProvider alertProvider) {
    this.requestProvider = requestProvider;
    this.alertProvider = alertProvider;
  }

  @Override
  public final Object get() {
    // The two dependencies are fetched left to right and passed in that order.
    return new SimpleRequestAlertDialogViewModel(requestProvider.get(), alertProvider.get());
  }
}
