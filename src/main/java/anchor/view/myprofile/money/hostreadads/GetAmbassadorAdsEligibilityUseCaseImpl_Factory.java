/*
 * Builds GetAmbassadorAdsEligibilityUseCaseImpl objects for Dagger. Its constructor keeps
 * providers for a BackgroundTaskRunner, a Session and a CoroutineContextProvider, and get()
 * resolves each one once per call and passes the results, in that order, to a new use case.
 */
package anchor.view.myprofile.money.hostreadads;

import anchor.repositories.CoroutineContextProvider;

import c.BackgroundTaskRunnerProvider;
import c.ResourceHelperProvider;
import session.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import f.BackgroundTaskRunner;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetAmbassadorAdsEligibilityUseCaseImpl_Factory implements Factory<GetAmbassadorAdsEligibilityUseCaseImpl> {
  public final Provider<BackgroundTaskRunner> ambassadorAdsProvider;

  public final Provider<Session> eligibilityProvider;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetAmbassadorAdsEligibilityUseCaseImpl_Factory(
      BackgroundTaskRunnerProvider ambassadorAdsProvider,
      ResourceHelperProvider eligibilityProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // BackgroundTaskRunnerProvider is stored as a Provider<BackgroundTaskRunner>, and the next
    // line stores ResourceHelperProvider as a Provider<Session>; the field types fix what get()
    // receives, whatever the parameter classes are called.
    this.ambassadorAdsProvider = ambassadorAdsProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final GetAmbassadorAdsEligibilityUseCaseImpl get() {
    // Each call makes a new use case; providers are invoked left to right, and an exception from
    // any of them stops construction.
    return new GetAmbassadorAdsEligibilityUseCaseImpl(ambassadorAdsProvider.get(), eligibilityProvider.get(), coroutineContextProvider.get());
  }
}
