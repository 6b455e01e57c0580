/*
 * A Dagger factory for QAManagementViewModel. Each get() reads both providers and builds a new
 * view model, so this factory does not share instances between calls.
 */
package anchor.view.qa;

import dagger.internal.Factory;

import g.QARepository;

import javax.inject.Provider;

import o.ResourceContext;

public final class QAManagementViewModel_Factory implements Factory {
    public final Provider<QARepository> repositoryProvider;
    public final Provider<ResourceContext> dataSourceProvider;

    public QAManagementViewModel_Factory(Provider<QARepository> repositoryProvider, Provider<ResourceContext> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed in constructor order: the repository first, then the
        // ResourceContext from the provider named dataSourceProvider.
        return new QAManagementViewModel(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
