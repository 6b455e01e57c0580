/*
 * Three onboarding statuses, each given a raw string that the constructor does not keep.
 */
package anchor.view.home.onboardingsteps

enum class OnboardingStepsStatus(rawValue: String) {
    UNKNOWN("unknown"),
    HAS_STEPS_TO_COMPLETE("has_steps_to_complete"),
    COMPLETED("completed");

    companion object
}
