/*
 * Describes each onboarding card the home screen can show: title, optional description, icon,
 * deeplink target, analytics name and skippable flag. Completed variants fix viewType to
 * COMPLETED, while in-progress variants start as UPCOMING until the use case marks one as
 * CURRENT_STEP. Each variant is a class, so every mapped step is a fresh instance, and changing
 * viewType on one leaves the others untouched.
 */
package anchor.view.home.onboardingsteps

import anchor.view.home.onboardingsteps.OnboardingStepsAdapter.ViewType
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fm.anchor.android.R

/**
 * [viewType] is mutable so that the current step can be marked after the steps are mapped
 */
sealed class OnboardingStep(
	var viewType: ViewType = ViewType.UPCOMING,

	@StringRes
	val titleRes: Int,

	@StringRes
	val descriptionRes: Int? = null,

	@DrawableRes
	val iconRes: Int,

	val isHighlighted: Boolean = false, // true for Monetization step only

	val deeplinkEvent: OnboardingDeeplinkEvent? = null,

	val analyticsName: String,

	val isSkippable: Boolean = false
) {
	class CreateEpisodeComplete : OnboardingStep(
		viewType = ViewType.COMPLETED,
		titleRes = R.string.you_published_your_first_episode,
		iconRes = R.drawable.encore_icon_layout_active_24,
		analyticsName = "create_episode_complete"
	)

	/**
	 * The title is taken from the given StepListType, so it varies with that type.
	 */
	class SetupPodcastComplete(type: StepListType) : OnboardingStep(
		viewType = ViewType.COMPLETED,
		titleRes = type.yourPodcastTitle,
		iconRes = R.drawable.encore_icon_image_alt,
		analyticsName = "setup_podcast_complete"
	)

	/**
	 * Both monetization outcomes are marked skippable, as is the in-progress Monetize step.
	 */
	class MonetizeAcceptedComplete : OnboardingStep(
		viewType = ViewType.COMPLETED,
		titleRes = R.string.youve_enabled_monetization,
		iconRes = R.drawable.ic_dollar_sign,
		analyticsName = "monetize_accepted_complete",
		isSkippable = true
	)

	class MonetizeRejectedComplete : OnboardingStep(
		viewType = ViewType.COMPLETED,
		titleRes = R.string.no_monetization_for_now,
		iconRes = R.drawable.ic_dollar_sign,
		analyticsName = "monetize_rejected_complete",
		isSkippable = true
	)

	class GetListenersComplete : OnboardingStep(
		viewType = ViewType.COMPLETED,
		titleRes = R.string.start_getting_listeners,
		iconRes = R.drawable.encore_icon_trending_active_24,
		analyticsName = "get_listeners_complete"
	)

	class CreateAnEpisode(deeplinkEvent: OnboardingDeeplinkEvent) : OnboardingStep(
		titleRes = R.string.create_an_episode,
		descriptionRes = R.string.create_an_episode_milestones_description,
		iconRes = R.drawable.encore_icon_layout_active_24,
		deeplinkEvent = deeplinkEvent,
		analyticsName = "create_episode"
	)

	/**
	 * Unlike CreateAnEpisode and GetListeners, the deeplink is fixed here rather than taken from
	 * the server's currentAction.
	 */
	class SetupPodcast : OnboardingStep(
		titleRes = R.string.set_up_your_podcast,
		descriptionRes = R.string.set_up_your_podcast_or_show_milestones_description,
		iconRes = R.drawable.encore_icon_image_alt,
		deeplinkEvent = OnboardingDeeplinkEvent.PODCAST_SETUP,
		analyticsName = "setup_podcast"
	)

	/**
	 * Shares the analytics name of SetupPodcast, so both report as setup_podcast.
	 */
	class SetupShow : OnboardingStep(
		titleRes = R.string.set_up_your_show,
		descriptionRes = R.string.set_up_your_podcast_or_show_milestones_description,
		iconRes = R.drawable.encore_icon_image_alt,
		deeplinkEvent = OnboardingDeeplinkEvent.SHOW_SETUP,
		analyticsName = "setup_podcast"
	)

	/**
	 * The only variant with isHighlighted set.
	 */
	class Monetize(deeplinkEvent: OnboardingDeeplinkEvent) : OnboardingStep(
		titleRes = R.string.set_up_monetization,
		descriptionRes = R.string.set_up_monetization_milestones_description,
		iconRes = R.drawable.ic_dollar_sign,
		isHighlighted = true,
		deeplinkEvent = deeplinkEvent,
		analyticsName = "monetize",
		isSkippable = true
	)

	/**
	 * The description comes from the given type, and the deeplink is passed in from the server's
	 * currentAction.
	 */
	class GetListeners(type: StepListType, deeplinkEvent: OnboardingDeeplinkEvent) : OnboardingStep(
		titleRes = R.string.start_getting_listeners,
		descriptionRes = type.startGettingListenersDescription,
		iconRes = R.drawable.encore_icon_trending_active_24,
		deeplinkEvent = deeplinkEvent,
		analyticsName = "get_listeners"
	)

	/**
	 * Set to 0 for every variant; nothing in the constructor changes it.
	 */
	@DimenRes
	val progressPercent: Int = 0

	/**
	 * Copied from titleRes when the step is built, so it always equals the title.
	 */
	@StringRes
	val subtitleRes: Int = titleRes
}
