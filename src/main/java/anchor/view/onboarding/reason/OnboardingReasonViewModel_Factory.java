/*
 * Dagger factory that builds a new OnboardingReasonViewModel on each get call, passing an
 * ApiInteractor and a Session taken from its two providers, in that constructor order.
 */
package anchor.view.onboarding.reason;

import anchor.api.util.ApiInteractor;

import session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingReasonViewModel_Factory implements Factory {
    public final Provider<ApiInteractor> apiInteractorProvider;

    public final Provider<Session> sessionProvider;

    public OnboardingReasonViewModel_Factory(Provider<ApiInteractor> apiInteractorProvider,
                                             Provider<Session> sessionProvider) {
        this.apiInteractorProvider = apiInteractorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new OnboardingReasonViewModel(apiInteractorProvider.get(), sessionProvider.get());
    }
}
