/*
 * Builds a QAAskQuestionViewModel on demand through Factory.get(), using a QaRepository provider
 * captured at construction.
 */
package anchor.view.interactivity.qa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.QaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAAskQuestionViewModel_Factory implements Factory {
  public final Provider<QaRepository> qaRepositoryProvider;

  public QAAskQuestionViewModel_Factory(Provider<QaRepository> questionRepositoryProvider) {
    this.qaRepositoryProvider = questionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new view model and asks the provider for the repository at that moment,
    // not when the factory was built.
    return new QAAskQuestionViewModel(qaRepositoryProvider.get());
  }
}
