/*
 * Dagger factory that builds a new QAAskQuestionViewModel on each get(), taking a fresh repository
 * from the provider every time.
 */
package anchor.view.qa;

import dagger.internal.Factory;

import repository.QARepository;

import javax.inject.Provider;

public final class QAAskQuestionViewModel_Factory implements Factory<QAAskQuestionViewModel> {
  public final Provider<QARepository> qaRepoProvider;

  public QAAskQuestionViewModel_Factory(Provider<QARepository> qaRepoProvider) {
    this.qaRepoProvider = qaRepoProvider;
  }

  @Override
  public QAAskQuestionViewModel get() {
    return new QAAskQuestionViewModel(qaRepoProvider.get());
  }
}
