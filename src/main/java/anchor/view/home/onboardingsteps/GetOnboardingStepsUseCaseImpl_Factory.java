/*
 * Builds GetOnboardingStepsUseCaseImpl instances for dependency injection from an onboarding steps
 * repository provider and a coroutine context provider, both resolved only inside get().
 */
package anchor.view.home.onboardingsteps;

import anchor.repositories.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.OnboardingStepsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnboardingStepsUseCaseImpl_Factory implements Factory {
  public final Provider<OnboardingStepsRepository> stepsProvider;

  /**
   * This field is a Dagger Provider that wraps a CoroutineContextProvider; calling get() on it
   * returns that object, which is then passed to the use case.
   */
  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetOnboardingStepsUseCaseImpl_Factory(Provider<OnboardingStepsRepository> stepsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.stepsProvider = stepsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new GetOnboardingStepsUseCaseImpl(stepsProvider.get(), coroutineContextProvider.get());
  }
}
