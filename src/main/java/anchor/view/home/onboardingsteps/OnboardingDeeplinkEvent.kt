/*
 * Maps a server action string to an in-app navigation target; fromValue never returns null and
 * falls back to NO_ACTION for null or unmatched input.
 */
package anchor.view.home.onboardingsteps

/**
 * Used to navigate to different sections
 */
enum class OnboardingDeeplinkEvent(val deeplink: String) {
	CREATION_TOOLS("createEpisode"),
	PUBLISH_EPISODE("publishEpisode"),
	PODCAST_SETUP("setupPodcast"),
	SHOW_SETUP("setupShow"),
	MONEY_TAB("setupMonetization"),
	ANALYTICS_TAB("getFirstListeners"),
	PROFILE_TAB("verifyEmail"),
	NO_ACTION("");

	companion object {
		fun fromValue(deeplinkValue: String?) = values().firstOrNull { it.deeplink == deeplinkValue }
			?: NO_ACTION
	}
}
