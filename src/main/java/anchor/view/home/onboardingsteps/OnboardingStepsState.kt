/*
 * The five states the onboarding steps view model can emit. Only Content carries data; the
 * controller hides the milestones header for every other state.
 */
package anchor.view.home.onboardingsteps

sealed class OnboardingStepsState {
    object Loading: OnboardingStepsState()

    object Error: OnboardingStepsState()

    data class Content(
        val steps: List<OnboardingStep>,
        val currentStep: OnboardingStep,
        val totalSteps: Int,
        val completedSteps: Int,
    ): OnboardingStepsState()

    object Completed: OnboardingStepsState()

    object Ineligible: OnboardingStepsState()
}
