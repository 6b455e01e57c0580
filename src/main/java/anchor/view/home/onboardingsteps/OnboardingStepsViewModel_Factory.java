/*
 * Supplies OnboardingStepsViewModel instances for injection; get() resolves the use case provider
 * and wraps the result in a new view model.
 */
package anchor.view.home.onboardingsteps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepsViewModel_Factory implements Factory {
  /**
   * Typed to the GetOnboardingStepsUseCase interface, so any binding of that interface can be
   * supplied.
   */
  public final Provider<GetOnboardingStepsUseCase> useCaseProvider;

  public OnboardingStepsViewModel_Factory(Provider<GetOnboardingStepsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final Object get() {
    return new OnboardingStepsViewModel(useCaseProvider.get());
  }
}
