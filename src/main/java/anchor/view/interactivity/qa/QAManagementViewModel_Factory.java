/*
 * Supplies QAManagementViewModel instances through Factory.get(), pairing a QaRepository with a
 * StringResolver. Both are held as providers and resolved only when a view model is built.
 */
package anchor.view.interactivity.qa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.QaRepository;

import javax.inject.Provider;

import anchor.util.StringResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAManagementViewModel_Factory implements Factory {
  public final Provider<QaRepository> qaRepositoryProvider;

  public final Provider<StringResolver> stringResolverProvider;

  /**
   * managementStoreProvider is a raw Provider, so it enters the StringResolver field by unchecked
   * conversion; its element type is checked only when get() passes its value to the view model.
   */
  public QAManagementViewModel_Factory(Provider<QaRepository> questionRepositoryProvider, Provider managementStoreProvider) {
    this.qaRepositoryProvider = questionRepositoryProvider;
    this.stringResolverProvider = managementStoreProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the repository is fetched before the resolver,
    // and a failure in the first skips the second.
    return new QAManagementViewModel(qaRepositoryProvider.get(), stringResolverProvider.get());
  }
}
