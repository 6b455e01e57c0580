/*
 * Dagger factory that builds a new DistributionStatusViewModel on each get(). It takes a Session
 * and a UserRepository from their providers at the moment of the call.
 */
package anchor.view.distributionstatus;

import app.repository.UserRepository;
import app.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionStatusViewModel_Factory implements Factory {
    /**
     * Despite its name, it supplies the Session passed as the first constructor argument.
     */
    public final Provider<Session> viewModelProvider;

    public final Provider<UserRepository> repositoryProvider;

    public DistributionStatusViewModel_Factory(
            Provider<Session> viewModelProvider, Provider<UserRepository> repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: Session first, then UserRepository.
        return new DistributionStatusViewModel(viewModelProvider.get(), repositoryProvider.get());
    }
}
