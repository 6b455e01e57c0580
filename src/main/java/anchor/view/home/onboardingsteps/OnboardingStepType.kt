package anchor.view.home.onboardingsteps

/**
 * Corresponds to the `stepId` value assigned to each Step in [OnboardingStepsResponse] (i.e. "setupPodcast")
 */
enum class OnboardingStepType(val value: String) {
	/**
	 * Values must match the response stepId exactly; unmatched steps are dropped.
	 */
	CREATE_EPISODE("createEpisode"),
	SETUP_PODCAST("setupPodcast"),
	SETUP_MONETIZATION("setupMonetization"),
	GET_LISTENERS("getListeners");
}
