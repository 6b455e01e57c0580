package anchor.view.home.onboardingsteps

/**
 * Corresponds to the `status` values in [OnboardingStepsResponse] and its steps
 */
enum class OnboardingStepStatus(val value: String) {
	COMPLETED("completed"),
	SKIPPED("skipped"),
	IN_PROGRESS("inProgress");

	companion object {
		/**
		 * Unknown or null input gives null, never a default status.
		 */
		fun fromValue(string: String?) = values().firstOrNull { it.value == string }
	}
}
