/*
 * Builds the creator's onboarding milestones: a header in the given container shows progress and
 * the next step, and a popup list is shown and hidden through MilestonesViewManager.
 * updateMilestones rebuilds one shared list of four Milestone entries. It draws on the current
 * episode, the episode list, the user's first station, that station's sponsorship state and a play
 * count from MilestonesViewModel. It then refreshes the adapter and header and stores the status
 * in UserPreferences. It runs on every play-count change and on each resume. Tapping an item
 * animates the popup away and navigates by the item's DeeplinkEvent, and every tracked event
 * carries the current step's tracking name.
 */
package anchor.view.home.milestones

import anchor.CreationActivity
import anchor.MainActivity
import anchor.api.model.SponsorshipsActivationLifeCycleState
import anchor.api.model.user.User
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.myprofile.MyProfileFragment
import anchor.view.publishing.PublishEpisodeActivity
import anchor.widget.AnchorRecyclerView
import anchor.widget.AnchorTextView
import anchor.widget.DonutProgress
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mparticle.MParticle
import anchor.util.EpisodeManager
import core.MPAnalytics
import core.TimeProvider
import anchor.persistence.RealmManager
import events.MilestonesViewEventObserver
import fm.anchor.android.R
import fm.anchor.android.R.id as AnchorResourceIds
import anchor.view.home.onboardingsteps.OnboardingStepsStatus
import java.util.Locale
import anchor.service.prefs.UserPreferences
import ui.addItemSpacing
import util.dpToPx
import util.expiryTimeFor
import util.getUser
import util.observeChanges
import util.observeWithListener
import anchor.di.ViewModelFactory

/**
 * Observes the owner's lifecycle, so onResume rebuilds the milestones and onDestroy hides the
 * popup; every observer and click listener is wired in the init block.
 */
class MilestonesController(
    val mainActivity: MainActivity,
    viewModelFactory: ViewModelFactory,
    owner: LifecycleOwner,
    private val container: ViewGroup,
) : DefaultLifecycleObserver {

    /**
     * The adapter holds this same list, so updateMilestones clears and refills it in place and
     * then calls notifyDataSetChanged instead of handing over a new list.
     */
    private val milestones = ArrayList<Milestone>()
    private val adapter = MilestonesAdapter(milestones)

    private val viewModel = ViewModelProvider(mainActivity, viewModelFactory).get(MilestonesViewModel::class.java)

    /**
     * Stays null until the first totalPlays emission; updateMilestones treats null as zero plays
     * but will not store HAS_STEPS_TO_COMPLETE while it is null.
     */
    private var listenerCount: Int? = null

    /**
     * Inflated with no parent because it is handed to MilestonesViewManager rather than added to
     * the container here.
     */
    private val milestonesView =
        LayoutInflater.from(mainActivity).inflate(R.layout.milestones_list_view, null) as MilestonesView

    /**
     * Gets the window's decor view along with the header container and the list view; its hide and
     * animateVisibility calls close the list popup.
     */
    private val viewManager = MilestonesViewManager(
        mainActivity.window.decorView,
        container,
        milestonesView,
    )

    companion object {
        // True only for a user with a creation time whose expiryTimeFor value is still after the
        // current time, who can activate monetization features and whose first station has no
        // imported podcast; a stored COMPLETED status overrides all of that with false.
        fun shouldShowMilestones(user: User?): Boolean {
            val milestoneChecks: Boolean = user?.let { it.creationEpochTime != null && expiryTimeFor(it.creationEpochTime!!.toInt()) >
                    TimeProvider.currentDate.time && it.canActivateMonetizationFeatures &&
                    !(it.stations?.firstOrNull()?.hasImportedPodcast ?: false) } ?: false
            val status = UserPreferences.milestonesStatus
            return if (status == OnboardingStepsStatus.COMPLETED) {
                false
            } else {
                milestoneChecks
            }
        }

        // Wraps the localized optional string, lowercased with the default locale, in parentheses
        // so it can be appended to a banner name.
        fun getOptionalLabel(resources: Resources) =
            "(${resources.getString(R.string.optional).lowercase(Locale.getDefault())})"
    }

    /** Whether the milestones header is showing on the builder screen. */
    val isHeaderVisible: Boolean get() = container.visibility == View.VISIBLE

    /** The name the builder screen refreshes the milestones by. */
    fun refreshMilestones() = updateMilestones()

    /** Closes the milestones list's popup (the builder screen leaving). */
    fun dismissMilestonesPopupWindow() = viewManager.hide()

    /**
     * Picks podcast or show wording for titles and descriptions; updateMilestones chooses SHOW for
     * music-based content.
     */
    enum class MilestonesType { PODCAST, SHOW }

    /**
     * Where a tapped milestone sends the user; each value maps to one branch of the item-click
     * handler in init.
     */
    enum class DeeplinkEvent {
        CREATION_TOOLS,
        PUBLISH_EPISODE,
        PODCAST_SETUP,
        SHOW_SETUP,
        MONEY_TAB,
        ANALYTICS_TAB,
        PROFILE_TAB
    }

    /**
     * Base for the list entries. viewType is mutable because updateMilestones promotes the first
     * UPCOMING entry to CURRENT_STEP, bannerStringResId defaults to the title, and an iconResId of
     * 0 leaves the header title with no end drawable. Entries with a null deeplinkEvent, which
     * includes every COMPLETED subclass here, are only tracked when tapped.
     */
    abstract class Milestone(
        var viewType: MilestonesAdapter.ViewType = MilestonesAdapter.ViewType.UPCOMING,
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int? = null,
        @DrawableRes val secondaryResId: Int,
        val isOptional: Boolean = false,
        @DrawableRes val iconResId: Int = 0,
        @StringRes val bannerStringResId: Int = titleResId,
        val deeplinkEvent: DeeplinkEvent? = null,
        val trackingName: String,
    ) {

        class SetupPodcast : Milestone(
            titleResId = R.string.set_up_your_podcast,
            descriptionResId = R.string.set_up_your_podcast_or_show_milestones_description,
            secondaryResId = R.drawable.ic_milestones_set_up_your_podcast,
            deeplinkEvent = DeeplinkEvent.PODCAST_SETUP,
            trackingName = "setup_podcast",
        )

        class SetupShow : Milestone(
            titleResId = R.string.set_up_your_show,
            descriptionResId = R.string.set_up_your_podcast_or_show_milestones_description,
            secondaryResId = R.drawable.ic_milestones_set_up_your_podcast,
            deeplinkEvent = DeeplinkEvent.SHOW_SETUP,
            trackingName = "setup_podcast"
        )

        /**
         * The title follows the type: podcast wording for PODCAST, show wording for SHOW.
         */
        class SetupPodcastComplete(milestonesType: MilestonesType) : Milestone(
            viewType = MilestonesAdapter.ViewType.COMPLETED,
            titleResId = when (milestonesType) {
                MilestonesType.PODCAST -> R.string.your_podcast_is_all_set_up
                MilestonesType.SHOW -> R.string.your_show_is_set_up
            },
            secondaryResId = R.drawable.ic_milestones_set_up_your_podcast,
            trackingName = "setup_podcast_complete",
        )

        class GetListeners(milestonesType: MilestonesType) : Milestone(
            titleResId = R.string.start_getting_listeners,
            descriptionResId = when(milestonesType) {
                MilestonesType.PODCAST -> R.string.start_getting_listeners_milestones_description
                MilestonesType.SHOW -> R.string.start_getting_listeners_show_milestones_description
            },
            secondaryResId = R.drawable.ic_milestones_start_getting_listeners,
            deeplinkEvent = DeeplinkEvent.ANALYTICS_TAB,
            trackingName = "get_listeners"
        )

        class GetListenersComplete : Milestone(
            viewType = MilestonesAdapter.ViewType.COMPLETED,
            titleResId = R.string.start_getting_listeners,
            secondaryResId = R.drawable.ic_milestones_start_getting_listeners,
            trackingName = "get_listeners_complete",
        )

        /**
         * updateMilestones chooses the target: creation tools, the profile tab or the publish
         * flow.
         */
        class CreateAnEpisode(deeplinkEvent: DeeplinkEvent?) : Milestone(
            titleResId = R.string.create_an_episode,
            descriptionResId = R.string.create_an_episode_milestones_description,
            secondaryResId = R.drawable.ic_milestones_make_your_first_episode,
            deeplinkEvent = deeplinkEvent,
            trackingName = "create_episode",
        )

        class CreateEpisodeComplete : Milestone(
            viewType = MilestonesAdapter.ViewType.COMPLETED,
            titleResId = R.string.you_published_your_first_episode,
            secondaryResId = R.drawable.ic_milestones_make_your_first_episode,
            trackingName = "create_episode_complete",
        )

        /**
         * The only entry marked optional, so leaving it pending does not stop the milestones from
         * counting as complete.
         */
        class Monetize(milestonesType: MilestonesType) : Milestone(
            titleResId = R.string.set_up_monetization,
            descriptionResId = when (milestonesType) {
                MilestonesType.PODCAST -> R.string.set_up_monetization_milestones_description
                MilestonesType.SHOW -> R.string.set_up_monetization_show_milestones_description
            },
            secondaryResId = R.drawable.ic_dollar_sign,
            isOptional = true,
            deeplinkEvent = DeeplinkEvent.MONEY_TAB,
            trackingName = "monetize",
        )

        /**
         * Used when the first station's sponsorships are ACTIVATED; MonetizeRejectedComplete below
         * covers REJECTED_MODAL.
         */
        class MonetizeAcceptedComplete : Milestone(
            viewType = MilestonesAdapter.ViewType.COMPLETED,
            titleResId = R.string.youve_enabled_monetization,
            secondaryResId = R.drawable.ic_dollar_sign,
            trackingName = "monetize_accepted_complete",
        )

        class MonetizeRejectedComplete : Milestone(
            viewType = MilestonesAdapter.ViewType.COMPLETED,
            titleResId = R.string.no_monetization_for_now,
            secondaryResId = R.drawable.ic_dollar_sign,
            trackingName = "monetize_rejected_complete",
        )
    }

    /**
     * Only the popup is hidden here; the header container's visibility is left as it is.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        viewManager.hide()
    }

    init {
        val status = UserPreferences.milestonesStatus
        // Any stored status other than HAS_STEPS_TO_COMPLETE hides the header from the start;
        // updateMilestones makes it visible again only once the status is HAS_STEPS_TO_COMPLETE.
        if (status != OnboardingStepsStatus.HAS_STEPS_TO_COMPLETE) {
            container.visibility = View.GONE
        }
        // Each play-count change is stored before the rebuild so the listeners step and the status
        // check both see it.
        viewModel.totalPlays.observeChanges(owner) {
            listenerCount = it
            updateMilestones()
        }

        // Tapping an entry with a deeplink slides the popup out and navigates as the hide
        // animation begins. Entries without one skip navigation, but every tap is tracked with the
        // tapped entry's trackingName alongside the current step's.
        adapter.itemClicks.observeWithListener(owner) { milestone ->
            milestone.deeplinkEvent?.let { event ->
                viewManager.animateVisibility(
                    visible = false,
                    onVisibilityChangeBegan = {
                        when (event) {
                            DeeplinkEvent.CREATION_TOOLS -> {
                                CreationActivity.start(mainActivity, 1, null, false, null)
                            }
                            DeeplinkEvent.PUBLISH_EPISODE -> {
                                var episode = EpisodeManager.currentEpisode?.takeIf { it.isValid }
                                // This holds when there is no valid current episode, or its audio
                                // list is null or empty; then the newest episode by
                                // creationEpochTime that has audio is used, or null if no episode
                                // has audio.
                                if (episode?.episodeAudios?.isEmpty() != false) {
                                    // Fall back to the newest episode that has audio
                                    episode = getEpisodes().sortedByDescending { it.creationEpochTime }.firstOrNull { el -> !el.episodeAudios.isNullOrEmpty() }
                                }

                                // A trailer opens the profile episodes page instead of the publish
                                // flow.
                                if (episode?.isPodcastTrailer == true) {
                                    mainActivity.openPage(MyProfileFragment.Page.EPISODES)
                                } else if (episode != null) {
                                    // Nothing is opened if the episode has no id or no publish
                                    // intent comes back.
                                    episode.episodeId?.let { id ->
                                        EpisodeManager.selectEpisode(id.toInt())
                                        PublishEpisodeActivity.createPublishIntentForEpisode(mainActivity, mainActivity.supportFragmentManager, episode, "milestones")?.let { mainActivity.startActivity(it) }
                                    }
                                }
                            }
                            DeeplinkEvent.PODCAST_SETUP -> {
                                SetupPodcastActivity.start(mainActivity)
                            }
                            DeeplinkEvent.SHOW_SETUP -> {
                                SetupPodcastActivity.startWithShowSetup(mainActivity)
                            }
                            DeeplinkEvent.MONEY_TAB -> {
                                mainActivity.openPage(MyProfileFragment.Page.MONEY)
                            }
                            DeeplinkEvent.ANALYTICS_TAB -> {
                                mainActivity.openPage(MyProfileFragment.Page.ANALYTICS)
                            }
                            DeeplinkEvent.PROFILE_TAB -> {
                                mainActivity.openPage(MyProfileFragment.Page.EPISODES)
                            }
                        }
                    }
                )
            }
            trackEvent(
                event = "milestone_tapped",
                attributes = mapOf("tapped_milestone_state" to milestone.trackingName)
            )
        }

        // The list uses the controller's shared adapter, with 16dp converted to pixels as the
        // spacing between items.
        milestonesView.findViewById<AnchorRecyclerView>(AnchorResourceIds.milestonesRecyclerView).apply {
            adapter = this@MilestonesController.adapter
            addItemSpacing(dpToPx(mainActivity, 16).toInt(), 0)
        }

        // The more-info link hides the popup and starts the podcasts tutorial as the hide begins.
        milestonesView.findViewById<AnchorTextView>(AnchorResourceIds.milestonesListMoreInfo).setOnClickListener {
            viewManager.animateVisibility(
                visible = false,
                onVisibilityChangeBegan = LearnMoreAboutPodcastsAction(this@MilestonesController)
            )
        }

        milestonesView.findViewById<FrameLayout>(AnchorResourceIds.milestonesListCloseChevron).setOnClickListener {
            viewManager.hide()
        }

        // Events from the view manager go to a MilestonesViewEventObserver that is given this
        // controller.
        viewManager.events.observeForever(MilestonesViewEventObserver(this))
    }

    /**
     * Returns a fresh map with milestone_state set to the CURRENT_STEP entry's trackingName, or an
     * empty map when no entry is the current step, as when all four are completed.
     */
    private fun currentMilestoneAttributes(): HashMap<String, String> {
        val attributes: HashMap<String, String> = HashMap()

        milestones.firstOrNull {
            it.viewType == MilestonesAdapter.ViewType.CURRENT_STEP
        }?.let {
            attributes["milestone_state"] = it.trackingName
        }

        return attributes
    }

    /**
     * A null episodes list counts as no episodes; trailers are included when the list exists.
     */
    private fun getEpisodes() = EpisodeManager.episodesList?.episodesIncludingPodcastTrailer ?: emptyList()

    private fun getCurrentUser() = getUser(UserPreferences.prefs, "USER_ID", null, RealmManager)

    fun trackEvent(
        event: String,
        attributes: Map<String, String> = mapOf(),
    ) {

        // Caller attributes go in last, so they replace milestone_state if they use the same key.
        val milestoneAttributes = currentMilestoneAttributes()
        milestoneAttributes.putAll(attributes)

        MPAnalytics.track(
            name = event,
            type = MParticle.EventType.Other,
            attributes = milestoneAttributes,
        )
    }

    /**
     * Always rebuilds exactly four entries in a fixed order: setup, episode, monetization,
     * listeners. The order matters because the first UPCOMING entry becomes the current step and
     * the banner.
     */
    fun updateMilestones() {
        val episode = EpisodeManager.currentEpisode?.takeIf { it.isValid }
        val hasNoEpisode = episode?.episodeAudios.isNullOrEmpty()
        val isMusicEpisode = episode?.containsMusic() ?: false
        val allEpisodesContainMusic = getEpisodes().let { it.isNotEmpty() && it.all { it.containsMusic() } }
        // Example: with no valid current episode and two episodes that both contain music, the
        // result is SHOW; with an empty episode list allEpisodesContainMusic is false, so it is
        // PODCAST.
        val milestoneType = if (isMusicEpisode || (hasNoEpisode && allEpisodesContainMusic)) {
            MilestonesType.SHOW
        } else {
            MilestonesType.PODCAST
        }
        milestones.clear()

        // Only the first station of the stored user counts; a missing user or station is treated
        // as not set up.
        val station = getCurrentUser()?.stations?.firstOrNull()

        milestones.apply {
            if (station?.isPodcastSetup == true) {
                add(Milestone.SetupPodcastComplete(milestoneType))
            }
            else {
                when (milestoneType) {
                    MilestonesType.PODCAST -> add(Milestone.SetupPodcast())
                    MilestonesType.SHOW -> add(Milestone.SetupShow())
                }
            }

            // Any published episode completes this step. Otherwise the deeplink goes to creation
            // tools when there are no episodes, to the profile tab only when the email is
            // explicitly unverified, and to the publish flow in every other case, including an
            // unknown user.
            if (getEpisodes().let { it.isNotEmpty() && it.any { episode -> episode.isPublished == true } }) {
                add(Milestone.CreateEpisodeComplete())
            } else {
                add(
                    Milestone.CreateAnEpisode(
                        when {
                            getEpisodes().isEmpty() -> DeeplinkEvent.CREATION_TOOLS
                            getCurrentUser()?.isEmailVerified == false -> DeeplinkEvent.PROFILE_TAB
                            else -> DeeplinkEvent.PUBLISH_EPISODE
                        }
                    )
                )
            }

            // Looks up sponsorships for the first station; a null result or any state other than
            // ACTIVATED or REJECTED_MODAL leaves the optional Monetize step pending.
            when (RealmManager.getSponsorships(getCurrentUser()?.stations?.firstOrNull()?.stationId)?.sponsorshipsActivationLifeCycleStateEnum) {
                SponsorshipsActivationLifeCycleState.ACTIVATED -> add(Milestone.MonetizeAcceptedComplete())
                SponsorshipsActivationLifeCycleState.REJECTED_MODAL -> add(Milestone.MonetizeRejectedComplete())
                else -> add(Milestone.Monetize(milestoneType))
            }

            // Five or more total plays complete this step; a count that has not loaded yet counts
            // as zero.
            if ((listenerCount ?: 0) >= 5) {
                add(Milestone.GetListenersComplete())
            } else {
                add(Milestone.GetListeners(milestoneType))
            }
        }.apply {
            // Entries are new instances on each rebuild, so only this first UPCOMING one ends up
            // as CURRENT_STEP; it is null when all entries are completed.
            val nextScheduledMilestone = find { it.viewType == MilestonesAdapter.ViewType.UPCOMING }?.apply {
                viewType = MilestonesAdapter.ViewType.CURRENT_STEP
            }
            adapter.notifyDataSetChanged()

            // With no upcoming entry the banner falls back to the last entry, the listeners step.
            val shownMilestone = nextScheduledMilestone ?: last()
            val completedMilestonesCount = count { it.viewType == MilestonesAdapter.ViewType.COMPLETED }

            // Example: setup and episode complete, monetization and listeners pending gives the
            // text 2/4 here.
            container.findViewById<AnchorTextView>(AnchorResourceIds.milestonesHeaderProgressText).text =
                "$completedMilestonesCount/${this@apply.size}"

            // Progress is a percentage: 2 completed of 4 gives 2*100/4 = 50.0.
            container.findViewById<DonutProgress>(AnchorResourceIds.milestonesHeaderProgress)
                .setProgress((completedMilestonesCount * 100).toFloat() / this@apply.size)

            // Optional entries get the lowercased optional label appended after their name.
            val bannerNameBuilder = mainActivity.getString(shownMilestone.bannerStringResId).let { name ->
                if (shownMilestone.isOptional) "$name ${getOptionalLabel(mainActivity.resources)}" else name
            }

            container.findViewById<AnchorTextView>(AnchorResourceIds.milestonesHeaderTitle).run {
                text = mainActivity.getString(R.string.next_milestone, bannerNameBuilder)
                // No subclass sets iconResId, so this passes 0 and clears the end drawable.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, shownMilestone.iconResId, 0)
            }

            // Optional entries count as seen even when pending. Example: setup, episode and
            // listeners complete with Monetize still pending gives true, which stores COMPLETED.
            val allMilestonesSeen = all { milestone ->
                milestone.isOptional || milestone.viewType == MilestonesAdapter.ViewType.COMPLETED
            }

            if (allMilestonesSeen) {
                UserPreferences.milestonesStatus = OnboardingStepsStatus.COMPLETED
            } else if (listenerCount != null && EpisodeManager.episodesList != null) {
                UserPreferences.milestonesStatus = OnboardingStepsStatus.HAS_STEPS_TO_COMPLETE
            }

            val shouldShow = shouldShowMilestones(getCurrentUser())
            val status = UserPreferences.milestonesStatus
            // The header hides when the milestones are done or the user no longer qualifies; a
            // status that is neither COMPLETED nor HAS_STEPS_TO_COMPLETE leaves the visibility
            // untouched.
            if (status == OnboardingStepsStatus.COMPLETED || !shouldShow) {
                viewManager.hide()
                container.visibility = View.GONE
            }
            else if (status == OnboardingStepsStatus.HAS_STEPS_TO_COMPLETE) {
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests fresh plays and rebuilds at once with the count held now; the totalPlays observer
     * rebuilds again when a changed value arrives.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModel.refreshTotalPlays()
        updateMilestones()
    }
}
