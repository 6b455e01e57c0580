/*
 * Supplies SimpleRequestAlertDialogViewModel instances to dependency injection. It holds providers
 * for the Q&A repository and the session, and on each get() call combines their current values
 * into a new view model.
 */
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
  public final Provider<QaRepository> qaRepositoryProvider;

  public final Provider<Session> sessionProvider;

  public SimpleRequestAlertDialogViewModel_Factory(Provider<QaRepository> qaRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.qaRepositoryProvider = qaRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right, repository first, matching the order of the view model
    // constructor's parameters.
    return new SimpleRequestAlertDialogViewModel(qaRepositoryProvider.get(), sessionProvider.get());
  }
}
