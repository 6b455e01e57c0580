/*
 * Drives the home screen milestones header and a popup list of onboarding steps. While the
 * lifecycle owner is resumed, it collects the view model's state. A Content state is copied into
 * the steps list that the adapter reads, and it updates the header's count, progress bar and
 * up-next text; any other state hides the header and closes the popup. Tapping a step closes the
 * popup and then opens the screen for that step's deeplink, and each tap is tracked along with the
 * current step's analytics name. Fresh steps are requested in onResume, which runs only if this
 * object is added as an observer to a lifecycle.
 */
package anchor.view.home.onboardingsteps

import a.dpToPx
import anchor.CreationActivity
import anchor.MainActivity
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.myprofile.MyProfileFragment
import anchor.view.publishing.PublishEpisodeActivity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import anchor.di.ViewModelFactory
import e.addStartEndHorizontalDivider
import e.observeChanges
import e.themedContext
import fm.anchor.android.databinding.HeaderViewBinding
import fm.anchor.android.databinding.OnboardingStepsBinding
import fm.anchor.android.R
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.EpisodeSelector
import java.util.Locale

class OnboardingStepsController(
    val mainActivity: MainActivity,
    viewModelFactory: ViewModelFactory,
    lifecycleOwner: LifecycleOwner,
    milestonesGroup: ViewGroup,
) : DefaultLifecycleObserver {
    /**
     * The adapter holds this same list instance. The state collector changes it in place, and
     * buildAnalyticsParams reads it to find the current step.
     */
    private val steps: ArrayList<OnboardingStep> = ArrayList()
    private val adapter: OnboardingStepsAdapter = OnboardingStepsAdapter(steps)

    /**
     * The view model is scoped to mainActivity rather than to lifecycleOwner, so it lives as long
     * as the activity's ViewModelStore.
     */
    private val viewModel = ViewModelProvider(mainActivity, viewModelFactory)[OnboardingStepsViewModel::class.java]
    private val binding = HeaderViewBinding.bind(milestonesGroup)
    private val viewManager: OnboardingStepsViewManager

    init {
        // The list is inflated with the activity's themed context and with no parent. Its root
        // becomes the popup content given to the view manager.
        val inflater = LayoutInflater.from(mainActivity).cloneInContext(mainActivity.themedContext())
        val milestones = OnboardingStepsBinding.bind(inflater.inflate(R.layout.milestones_list_view, null, false))

        viewManager = OnboardingStepsViewManager(
            decorView = mainActivity.window.decorView,
            anchorView = milestonesGroup,
            popupAnchorView = milestones.root,
        )

        // repeatOnLifecycle cancels collection when the owner drops below RESUMED and restarts it
        // on the next resume, so the header is not updated while paused.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is OnboardingStepsState.Content -> {
                            // The contents are replaced instead of assigning a new list, because
                            // the adapter keeps a reference to this instance.
                            steps.clear()
                            steps.addAll(state.steps)
                            adapter.notifyDataSetChanged()

                            binding.milestonesCompletedCount.text = "${state.completedSteps}/${state.totalSteps}"
                            // For example, 3 completed of 5 total shows "3/5" and sets progress to
                            // 300f / 5 = 60f, a percentage.
                            binding.milestonesCompletedProgress.setProgress(
                                (state.completedSteps * 100).toFloat() / state.totalSteps
                            )

                            // The up-next text is the current step's banner string. A highlighted
                            // step gets a lowercased, parenthesised optional suffix appended, and
                            // the result is then placed into the next_milestone format string.
                            val nextMilestoneSubtitle = mainActivity.getString(state.currentStep.bannerStringResId).let { subtitle ->
                                if (state.currentStep.isHighlighted) {
                                    "$subtitle ${mainActivity.resources.formatOptionalSuffix()}"
                                } else {
                                    subtitle
                                }
                            }.let {
                                mainActivity.getString(R.string.next_milestone, it)
                            }

                            binding.milestonesUpNextText.text = nextMilestoneSubtitle
                            // progressPercent is used as the end drawable's resource id; 0 on the
                            // other sides means no drawable there.
                            binding.milestonesUpNextText.setCompoundDrawablesWithIntrinsicBounds(0, 0, state.currentStep.progressPercent, 0)
                            binding.milestonesContainer.isVisible = true
                        }

                        // Every state without content closes the popup first and then hides the
                        // header container.
                        OnboardingStepsState.Loading,
                        OnboardingStepsState.Error,
                        OnboardingStepsState.Completed,
                        OnboardingStepsState.Ineligible -> {
                            viewManager.dismissPopup()
                            binding.milestonesContainer.isGone = true
                        }
                    }

                }
            }
        }

        // For a step with a deeplink, navigation runs only in the completion callback, after the
        // popup has animated closed. A step without a deeplink leaves the popup open. Either way,
        // the tap is tracked straight away without waiting for the animation.
        adapter
            .stepClicks
            .observeChanges(lifecycleOwner) { milestone ->

                milestone.deeplinkEvent?.let { deeplink ->
                    viewManager.animateMilestonesVisibility(visible = false) {
                        when (deeplink) {
                            OnboardingDeeplinkEvent.CREATE_EPISODE -> CreationActivity.start(
                                mainActivity,
                                1,
                                null,
                                false,
                                null,
                            )

                            // The episode chosen is the selected one if it has audio. Otherwise it
                            // is the newest episode by creationEpochTime that has audio. If
                            // neither exists, nothing opens.
                            OnboardingDeeplinkEvent.UPLOAD_EPISODE_AUDIO -> (
                                EpisodeSelector
                                    .selected()
                                    .takeIf {
                                        it?.episodeAudios.isNullOrEmpty().not()
                                    } ?: EpisodeSelector
                                    .episodes()
                                    .sortedByDescending { it.creationEpochTime }
                                    .firstOrNull { it.episodeAudios.isNullOrEmpty().not() }
                            )
                                ?.let { episode ->
                                    if (episode.isPodcastTrailer) {
                                        // A trailer episode opens the profile's episodes page
                                        // instead of the publish flow.
                                        mainActivity.showProfilePage(MyProfileFragment.Page.EPISODES)
                                    } else {
                                        episode
                                            .episodeId
                                            ?.let { episodeId ->
                                                UserPreferences.setEpisodeId(episodeId.toInt())
                                                // The episode id is stored in preferences and the
                                                // selector is reset before the publish intent is
                                                // built. A null intent starts no activity.
                                                EpisodeSelector.reset()
                                                PublishEpisodeActivity.createPublishIntentForEpisode(
                                                    context = mainActivity,
                                                    fragmentManager = mainActivity.supportFragmentManager,
                                                    episode = episode,
                                                    initiatingScreen = "milestones",
                                                )?.let(mainActivity::startActivity)
                                            }
                                    }
                                }

                            OnboardingDeeplinkEvent.CREATE_PODCAST -> {
                                SetupPodcastActivity.start(mainActivity)
                            }

                            OnboardingDeeplinkEvent.CREATE_MUSIC_TALK_SHOW -> {
                                mainActivity.startActivity(
                                    SetupPodcastActivity.getMusicAndTalkShowIntent(mainActivity)
                                )
                            }

                            OnboardingDeeplinkEvent.CLAIM_MONEY -> mainActivity.showProfilePage(MyProfileFragment.Page.MONEY)

                            OnboardingDeeplinkEvent.MANAGE_PREMIUM -> mainActivity.navigate(null)

                            OnboardingDeeplinkEvent.ACCOUNT_DETAILS -> mainActivity.showProfilePage(MyProfileFragment.Page.EPISODES)

                            else -> { }
                        }
                    }
                }

                // The tapped step's name is added under its own key, so the event carries both
                // milestone_state (current step) and tapped_milestone_state.
                val param = "tapped_milestone_state" to milestone.analyticsName

                val eventParams = buildAnalyticsParams().apply {
                    putAll(mapOf(param))
                }

                Analytics.track("milestone_tapped", eventParams)
            }

        milestones.milestonesRecyclerView.adapter = adapter
        milestones.milestonesRecyclerView.addStartEndHorizontalDivider(dividerMarginSize = mainActivity.dpToPx(16).toInt())
        // The completed row and the up-next row both toggle the same popup.
        milestones.milestonesCompletedLayout.setOnClickListener { toggleOnboardingSteps() }
        milestones.milestonesUpNextLayout.setOnClickListener { toggleOnboardingSteps() }
        viewManager.events.subscribe { event ->
            when (event) {
                // A back press is tracked as a popup close, the same event as tapping the header
                // while the popup is open; an outside dismissal has its own event.
                OnboardingStepsViewManager.Event.BACK_PRESSED -> trackEvent(AnalyticsEvent.MILESTONE_POPUP_CLOSED)
                OnboardingStepsViewManager.Event.DISMISSED -> trackEvent(AnalyticsEvent.MILESTONE_POPUP_DISMISSED)
            }
        }
    }

    /**
     * Returns an empty map when no step has the CURRENT_STEP view type, for example before the
     * first Content state. Otherwise milestone_state holds the first such step's analytics name.
     */
    private fun buildAnalyticsParams(): HashMap<String, String> {
        return hashMapOf<String, String>().also { params ->
            steps.firstOrNull { it.viewType == OnboardingStepsAdapter.ViewType.CURRENT_STEP }?.let { milestone ->
                params["milestone_state"] = milestone.analyticsName
            }
        }
    }

    private fun toggleOnboardingSteps() {
        // isShowing is read before the animation starts, so the tracked event matches the
        // direction of the toggle.
        if (viewManager.isShowing) {
            trackEvent(AnalyticsEvent.MILESTONE_POPUP_CLOSED)
            viewManager.animateMilestonesVisibility(visible = false, onComplete = null)
        } else {
            trackEvent(AnalyticsEvent.MILESTONE_POPUP_OPENED)
            viewManager.animateMilestonesVisibility(visible = true, onComplete = null)
        }
    }

    private fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        // Caller params are added after milestone_state, so a caller key with that same name would
        // replace it.
        Analytics.track(eventName, buildAnalyticsParams().apply {
            putAll(params)
        })
    }

    private fun fetchOnboardingSteps() {
        viewModel.getOnboardingSteps()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Results arrive through the state flow collected in init, not through a return value.
        fetchOnboardingSteps()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Closes any popup still open when the observed lifecycle is destroyed.
        viewManager.dismissPopup()
    }

    companion object {
        /**
         * If R.string.optional were "Optional", the result would be "(optional)". Lowercasing uses
         * the device's default locale.
         */
        fun Resources.formatOptionalSuffix(): String {
            return buildString {
                append('(')
                append(
                    getString(R.string.optional).lowercase(Locale.getDefault())
                )
                append(')')
            }
        }
    }
}
