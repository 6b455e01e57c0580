/*
 * Dagger factory that makes a new SignupViewModel from the SignupRepo provider on each get() call.
 */
package anchor.view.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
    public final Provider<SignupRepo> repoProvider;

    public SignupViewModel_Factory(Provider<SignupRepo> provider) {
        this.repoProvider = provider;
    }

    @Override
    public SignupViewModel get() {
        return new SignupViewModel(this.repoProvider.get());
    }
}
