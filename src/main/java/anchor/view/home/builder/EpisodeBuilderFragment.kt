/*
 * Shows the episode being built on the home screen: a segment timeline, the episode title, a
 * publish button and a drag-reorderable list of the episode's audio segments and pending uploads.
 * updateState is the hub. It first hides or resets most views, then chooses one layout: onboarding
 * with no episode, no selected episode (a share card for the next episode or an empty prompt), or
 * a selected episode (published or draft, empty or filled). Finally it hands the episode, list and
 * uploads to the adapter. Episode changes, upload events and failed reorder saves all lead back to
 * updateState, while uploadInProgress, saved and editMode carry state between those calls.
 * onActivityCreated must inject dependencies before creating the adapter, registering listeners
 * and drawing the first state.
 */
package anchor.view.home.builder

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import anchor.MainActivity
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Episode
import anchor.api.model.EpisodeAudio
import anchor.api.model.UploadJob
import anchor.api.model.Audio
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.di.ViewModelFactory
import anchor.repositories.EpisodeAudioRepo
import anchor.service.AudioStationPlayer
import anchor.service.prefs.UserPreferences
import anchor.service.upload.UploadEvents
import anchor.service.upload.UploadQueueHolder
import anchor.setBottomPadding
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import anchor.util.SocialHelper
import anchor.view.BaseFragment
import anchor.view.BindView
import anchor.view.BindViewOptional
import anchor.view.EpisodeListItemAnimator
import anchor.view.ViewActivityActivity
import anchor.view.addsound.selectepisode.SelectEpisodeDialog
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.dialogs.musicandtalk.MusicAndTalkMonetizationGuidelinesDialog
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog
import anchor.view.sponsorships.AdCuePointsActivity
import anchor.service.upload.UploadManager
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.episodes.EpisodeDetailsActivity
import anchor.view.episodes.EpisodeDetailsTab
import anchor.view.home.milestones.MilestonesController
import anchor.view.prompts.HomeScreenFlowManager
import anchor.view.prompts.PostOnboardingView
import anchor.view.publishing.PublishEpisodeActivity
import anchor.view.sponsorships.EpisodeListController
import anchor.widget.EpisodeShareCardView
import anchor.widget.SegmentedColoredBar
import anchor.widget.fireworks.FireworksAnimationView
import fm.anchor.android.R.id as ViewIds
import com.woxthebox.draglistview.DragListView
import fm.anchor.android.R
import javax.inject.Inject

/**
 * The host activity is cast to MainActivity when the milestones header is set up and when a
 * trailer card is tapped, so those paths need that activity. Episode details from the adapter open
 * only if the context is a MainActivity.
 */
class EpisodeBuilderFragment : BaseFragment() {
    /**
     * Passed to the layoutId override so the base fragment inflates this layout.
     */
    private val layoutResId = R.layout.fragment_episode_builder

    private val postOnboardingView: PostOnboardingView by BindView(R.id.post_onboarding_view)
    private val recordTip: TextView by BindView(R.id.record_tip_text)
    private val recordTipArrow: View by BindView(R.id.record_tip_arrow)
    private val progressBarContainer: View by BindView(R.id.progress_bar_container)
    private val progressBar: SegmentedColoredBar by BindView(R.id.episode_timeline)
    private val episodeTitleContainer: View by BindView(R.id.current_episode_title_container)
    private val currentEpisodeTitle: TextView by BindView(R.id.current_episode_title)
    private val publishEpisodeButton: TextView by BindView(R.id.publish_episode_button)
    /**
     * Nullable because it is bound optionally, so every use below goes through a safe call and is
     * skipped when the layout lacks the view.
     */
    private val activityButton: View? by BindViewOptional(R.id.activity_button)
    private val activityBadge: View by BindView(R.id.activity_badge)
    private val editModeBar: View by BindView(R.id.edit_mode_bar)
    private val editModeCloseIcon: View by BindView(R.id.edit_mode_close_icon)
    private val editModeSaveButton: View by BindView(R.id.rearrange_save)
    private val episodeShareCardView: EpisodeShareCardView by BindView(R.id.episode_share_card)
    private val fireworksView: FireworksAnimationView by BindView(R.id.fireworks_animation_view)
    private val episodeContentList: DragListView by BindView(R.id.episode_content)

    /**
     * Stays null until setupMilestones inflates the header. Its non-null value is what keeps that
     * inflation from happening twice for one view.
     */
    private var milestonesController: MilestonesController? = null
    /**
     * Inflated lazily by showEmptyState. Until then it is null, so updateState hides it with a
     * safe call.
     */
    private var emptyStateView: View? = null

    /**
     * Reveal timing: the share card starts growing after animStartDelay and reaches full size 300
     * + 300 = 600 ms after playRevealAnimation is called.
     */
    private val animDuration = 300L
    private val animStartDelay = 300L

    /**
     * Set by onUploadProgress and cleared on upload completion or error. While true, a published
     * episode's button reads "saving".
     */
    private var uploadInProgress = false
    /**
     * Set when an upload completes and cleared when another episode is picked, so the "saved"
     * label belongs only to the episode just uploaded to.
     */
    private var saved = false
    /**
     * updateState checks this after its visibility reset and re-enters edit mode, so a refresh
     * during a drag rearrangement keeps the save bar on screen.
     */
    private var editMode = false
    
    /**
     * The observer passed here has an empty body. This fragment reads uploads directly after each
     * onEpisodeChanged call instead.
     */
    private val episodeUploadsManager = UploadQueueHolder(this, Observer { })

    /**
     * Undoes enterEditMode and clears the flag, so the next updateState does not bring the edit
     * bar back.
     */
    private fun showMainLayout() {
        editMode = false
        editModeBar.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        episodeTitleContainer.visibility = View.VISIBLE
    }

    /**
     * Handler for UploadCompleted: leaves onboarding mode, counts the publish, and sets saved so a
     * published episode's button reads "saved" on its next redraw.
     */
    private fun onSaveSucceeded() {
        UserPreferences.showNuxMode = false
        UserPreferences.audioPublishedTotalCount += 1
        uploadInProgress = false
        saved = true
        EpisodeManager.refreshEpisodes()
    }

    /**
     * Handler for UploadError: clears the uploading flag and redraws rows without recomputing the
     * screen layout.
     */
    private fun refreshAdapter() {
        uploadInProgress = false
        adapter?.notifyDataSetChanged()
    }

    /**
     * Close-icon handler: leaves edit mode without sending the dragged order to the server, then
     * has the adapter rebuild its rows.
     */
    private fun exitEditMode() {
        showMainLayout()
        adapter?.rebuildItems()
    }

    /**
     * Save-button handler. The main layout comes back first, even when there is no adapter or
     * valid episode and nothing is sent.
     */
    private fun saveEpisodeSegmentsOrder() {
        showMainLayout()
        val adapter = adapter ?: return
        // Keeps segments whose audioId is positive (null counts as 0) or that are ads. For
        // example, ids 12, null and an ad with id 0 send 12 and the ad, in their on-screen order.
        adapter.audioSegments
                ?.filter { segment -> (segment.audioId ?: 0) > 0 || segment.isAd }
                ?.let { segments ->
                    val episode = findValidEpisode() ?: return
                    // On success the episodes are refreshed. On error the screen is redrawn from
                    // EpisodeManager's data and a dialog is shown. Other response kinds are
                    // ignored.
                    episodeAudioRepo.reorderEpisodeAudios(episode, segments) {
                        when (it) {
                            is NetworkResponse.Success<*> -> EpisodeManager.refreshEpisodes()
                            is NetworkResponse.Error -> {
                                updateState()
                                DialogFactory.createUnableToSaveChangesDialog(requireContext()).show(fragmentManager)
                            }
                            else -> Unit
                        }
                    }
                    // Runs right after the request is issued, not when its response arrives.
                    adapter.notifyDataSetChanged()
                }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the timeline and title keep their layout space while
     * hidden.
     */
    private fun enterEditMode() {
        editMode = true
        editModeBar.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
        episodeTitleContainer.visibility = View.INVISIBLE
    }

    /**
     * Both selection callbacks clear saved, so a newly chosen episode never inherits the previous
     * one's "saved" label. Choosing drafts does nothing here.
     */
    private fun showEpisodePicker() {
        SelectEpisodeDialog.newInstance(true)
                .apply {
                    listener = object : SelectEpisodeDialog.SelectEpisodeListener {
                        override fun onSelectedExistingEpisode(episodeId: Int, episodeName: String) {
                            saved = false
                            EpisodeManager.selectEpisode(episodeId)
                        }

                        override fun onSelectedNewEpisode() {
                            saved = false
                            EpisodeManager.clearSelection(influenceCurrentEpisode = true)
                        }

                        override fun onSelectedDrafts() {}
                    }
                }
                .show(fragmentManager)

        Analytics.logScreen("episode_selection")
        Analytics.trackEvent("episode_selection_button_tapped")
    }

    /**
     * Created in onActivityCreated and released in onDestroy. Callers guard with a safe call or an
     * early return.
     */
    private var adapter: EpisodeBuilderAdapter? = null
    /**
     * Assigned in onActivityCreated. handleAdapterEvent reads it, so adapter events must not
     * arrive before that point.
     */
    private lateinit var viewModel: EpisodeBuilderViewModel

    /**
     * This and the injected fields below are filled by component().inject(this) in
     * onActivityCreated. Reading them earlier throws, because they are lateinit.
     */
    @Inject
    lateinit var episodeListController: EpisodeListController
    @Inject lateinit var episodeAudioRepo: EpisodeAudioRepo
    @Inject
    lateinit var session: SessionState
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * A ViewStub leaves the hierarchy once inflated, so the null check guarantees inflation
     * happens once. A second inflate would fail on the !! lookup.
     */
    private fun showEmptyState() {
        if (emptyStateView == null) {
            val stub: ViewStub = requireView().findViewById(ViewIds.episodeBuilderEmptyStateStub)!!
            emptyStateView = stub.inflate()
        }
        emptyStateView?.visibility = View.VISIBLE
    }

    /**
     * Scale is reset to 0 first so the card grows from nothing on every call. The fireworks start
     * at once, without the card's start delay. This runs after publishing returns result 1.
     */
    private fun playRevealAnimation() {
        episodeShareCardView.scaleX = 0f
        episodeShareCardView.scaleY = 0f

        episodeShareCardView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animDuration)
                .setStartDelay(animStartDelay)
                .start()

        fireworksView.play()
    }

    private fun setupMilestones() {
        // This runs from onActivityCreated and from every onResume. The guard makes sure the
        // header stub is inflated and observed only once per view.
        if (milestonesController != null) return
        // The header is created only when the user qualifies. If not, later onResume calls check
        // again.
        if (MilestonesController.shouldShowMilestones(session.user)) {
            val stub: ViewStub = requireView().findViewById(ViewIds.episodeBuilderMilestonesHeader)!!
            val view = stub.inflate() as ViewGroup
            // The controller is tied to the view lifecycle owner, not the fragment's own
            // lifecycle, and is registered as that lifecycle's observer next.
            milestonesController = MilestonesController(requireActivity() as MainActivity, viewModelFactory, viewLifecycleOwner, view)
            viewLifecycleOwner.lifecycle.addObserver(milestonesController!!)
        }
    }

    // Returns the adapter's episode if it is valid, otherwise null
    private fun findValidEpisode(): Episode? {
        val current = adapter?.getEpisode() ?: return null
        // An episode that exists but is not valid is treated like having none.
        return if (current.isValid) current else null
    }

    fun updateState() {
        // Everything below is recomputed from EpisodeManager each call, so this method can be
        // called repeatedly from any listener.
        val current = EpisodeManager.currentEpisode

        // The upload holder is pointed at the current episode first, so the uploads read next
        // belong to it.
        episodeUploadsManager.onEpisodeChanged(current, EpisodeManager.episodesList)
        // A null upload list counts as empty, which makes isUploading false.
        val uploads = episodeUploadsManager.uploads ?: emptyList()

        val isUploading = uploads.isNotEmpty()

        // Baseline reset. Each branch below turns on only the views it needs, so these defaults
        // decide whatever a branch leaves alone. The segment list is not reset here; each branch
        // except the onboarding one sets it.
        progressBar.visibility = View.VISIBLE
        episodeShareCardView.visibility = View.GONE
        publishEpisodeButton.visibility = View.VISIBLE
        postOnboardingView.visibility = View.GONE
        activityButton?.visibility = View.GONE
        activityBadge.visibility = View.GONE
        progressBarContainer.visibility = View.VISIBLE
        recordTip.visibility = View.GONE
        recordTipArrow.visibility = View.GONE
        emptyStateView?.visibility = View.GONE

        // Re-applied after the reset, because the reset shows the timeline that edit mode hides.
        if (editMode) {
            enterEditMode()
        }

        // Three cases follow: onboarding with no episode, no selected episode, and a selected
        // episode.
        if (UserPreferences.showNuxMode && current == null) {
            // When the milestones header is showing, the empty-state stub replaces the onboarding
            // pager.
            if (milestonesController?.isHeaderVisible == true) {
                showEmptyState()
            } else {
                postOnboardingView.visibility = View.VISIBLE
                postOnboardingView.setCurrentStep(HomeScreenFlowManager.Step.NuxStartView)

                // The record tip follows the pager: it shows only while the start step is on
                // screen and hides on any other page.
                postOnboardingView.onPageChanged = { page ->
                    if (page == HomeScreenFlowManager.Step.NuxStartView) {
                        recordTip.visibility = View.VISIBLE
                        recordTipArrow.visibility = View.VISIBLE
                    } else {
                        recordTip.visibility = View.GONE
                        recordTipArrow.visibility = View.GONE
                    }
                }

            }

            // These lines run in both onboarding sub-cases, so the record tip is shown even when
            // the milestones header took the pager's place.
            publishEpisodeButton.visibility = View.GONE
            progressBarContainer.visibility = View.GONE

            recordTip.visibility = View.VISIBLE
            recordTipArrow.visibility = View.VISIBLE
            recordTip.text = getString(R.string.tap_here_to_get_started)
        } else if (current == null) {
            progressBar.setColorsForEpisode(null)
            currentEpisodeTitle.text = getString(R.string.new_episode)
            publishEpisodeButton.visibility = View.GONE
            activityButton?.visibility = View.VISIBLE

            // Must come after the activity button is made visible, because the badge is shown only
            // when that button is visible.
            updateRecordTipVisibility()

            episodeContentList.visibility = View.GONE

            val next = EpisodeManager.getNextEpisode()
            // A valid next episode gets the share card instead of the timeline. The tip text
            // depends on whether any episodes exist; with none it offers to start the first one.
            if (next != null && next.isValid) {
                progressBar.visibility = View.GONE
                episodeShareCardView.visibility = View.VISIBLE
                episodeShareCardView.bind(next)
                recordTip.visibility = View.VISIBLE
                recordTipArrow.visibility = View.VISIBLE

                if (EpisodeManager.getEpisodes().isEmpty()) {
                    recordTip.text = getString(R.string.tap_here_to_get_started_on_your_first_episode)
                } else {
                    recordTip.text = getString(R.string.tap_here_to_get_started_on_your_next_episode)
                }
            } else {
                postOnboardingView.visibility = View.VISIBLE
                episodeShareCardView.visibility = View.GONE

                postOnboardingView.showEmptyEpisode()

                progressBar.visibility = View.GONE
                recordTip.visibility = View.VISIBLE
                recordTipArrow.visibility = View.VISIBLE
                recordTip.text = getString(R.string.tap_here_to_audio_to_this_episode)
            }

            // With no episode, the adapter still receives the current uploads alongside null
            // episode data.
            updateAdapter(null, null, uploads)

        } else {
            // Selected episode: the button is either a publish action (draft) or a status label
            // (published).
            progressBar.setColorsForEpisode(current)
            currentEpisodeTitle.text = current.displayTitle

            // For a published episode the button becomes a disabled label chosen in priority
            // order: uploading gives "saving", otherwise not saved gives a blank label that hides
            // the button, otherwise "saved".
            if (current.isPublished == true) {
                publishEpisodeButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                publishEpisodeButton.text = when {
                    uploadInProgress -> getString(R.string.saving)
                    !saved -> ""
                    else -> getString(R.string.saved)
                }

                publishEpisodeButton.visibility = if (publishEpisodeButton.text == "") View.GONE else View.VISIBLE
                publishEpisodeButton.isEnabled = false
                publishEpisodeButton.alpha = 0.4f

                // When the status label is hidden, the activity button takes its slot.
                if (publishEpisodeButton.visibility == View.GONE) {
                    activityButton?.visibility = View.VISIBLE
                }

                // The list shows if the episode has audios or uploads are pending. Otherwise the
                // empty prompt replaces it.
                if (current.episodeAudios?.isNotEmpty() == true || isUploading) {
                    episodeContentList.visibility = View.VISIBLE
                } else {
                    episodeContentList.visibility = View.GONE
                    postOnboardingView.showEmptyEpisode()
                    progressBar.visibility = View.GONE
                    postOnboardingView.visibility = View.VISIBLE
                    recordTip.visibility = View.VISIBLE
                    recordTipArrow.visibility = View.VISIBLE
                    recordTip.text = getString(R.string.tap_here_to_add_to_this_episode)
                }
            } else {
                // Only an empty, non-null audio list disables publishing. A null list is not
                // treated as empty and falls to the enabled branch below.
                if (current.episodeAudios?.isEmpty() == true) {
                    publishEpisodeButton.text = context!!.getString(R.string.s_publish)
                    publishEpisodeButton.alpha = 0.4f
                    publishEpisodeButton.isEnabled = false
                    publishEpisodeButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)

                    // Pending uploads keep the list visible so their progress rows show even
                    // before any audio exists.
                    if (isUploading) {
                        episodeContentList.visibility = View.VISIBLE
                    } else {
                        episodeContentList.visibility = View.GONE
                        postOnboardingView.showEmptyEpisode()
                        progressBar.visibility = View.GONE
                        postOnboardingView.visibility = View.VISIBLE
                        recordTip.visibility = View.VISIBLE
                        recordTipArrow.visibility = View.VISIBLE
                        recordTip.text = getString(R.string.tap_here_to_add_to_this_episode)
                    }
                } else {
                    // Filled draft: publishing is enabled and shown at full opacity with the
                    // colored background.
                    publishEpisodeButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.purpleColor))
                    publishEpisodeButton.text = context!!.getString(R.string.s_publish)
                    publishEpisodeButton.alpha = 1f
                    publishEpisodeButton.isEnabled = true
                    progressBar.setColorsForEpisode(current)
                    currentEpisodeTitle.text = current.displayTitle
                    episodeContentList.visibility = View.VISIBLE
                }
            }

            // Unlike the no-episode branch, the adapter here gets the episode and the full episode
            // list.
            updateAdapter(current, EpisodeManager.episodesList, uploads)
        }
    }
    
    fun updateRecordTipVisibility() {
        // Shows the activity badge only while the activity button is visible and there is new
        // activity; otherwise it hides the badge, including when the button is absent from the
        // layout.
        activityBadge.visibility = if (activityButton?.visibility == View.VISIBLE && UserPreferences.hasNewActivity()) View.VISIBLE else View.GONE
    }

    //region Lifecycle
    override var layoutId: Int = layoutResId

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the view model, adapter and list controller are used below.
        component().inject(this)

        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EpisodeBuilderViewModel::class.java]
        bindViewModel(viewModel)

        postOnboardingView.setCreationScreen(this)

        // Initialise our stuff
        adapter = EpisodeBuilderAdapter(context!!, fragmentManager, episodeListController).also {
            // Adapter and list-controller events are routed to their handlers here, for as long as
            // these observers last.
            it.events?.observeNonNull { handleAdapterEvent(it) }
        }

        episodeListController.events.observeNonNull { handleListEvent(it) }

        // Unclipped padding lets the last rows scroll clear of the minimized player instead of
        // ending up under it.
        episodeContentList.recyclerView.setClipToPadding(false)
        episodeContentList.recyclerView.setBottomPadding(resources.getDimensionPixelSize(R.dimen.minimized_player_height_plus_padding))
        episodeContentList.recyclerView.itemAnimator = EpisodeListItemAnimator()
        episodeContentList.isDragEnabled = true
        episodeContentList.setLayoutManager(LinearLayoutManager(context!!))
        episodeContentList.setAdapter(adapter, true)
        episodeContentList.setCanDragHorizontally(false)
        episodeContentList.setSnapDragItemToTouch(false)
        // Dragging starts by scaling the view at child index 1 of the drag list up 5% over 300 ms.
        // Its scale is reset to 1 first so every drag starts from the same size.
        episodeContentList.setDragListListener(object : DragListView.DragListListener {
            override fun onItemDragStarted(position: Int) {
                val draggedView = episodeContentList.getChildAt(1)
                draggedView.scaleX = 1f
                draggedView.scaleY = 1f
                draggedView.animate().scaleX(1.05f).scaleY(1.05f).setDuration(300).start()
            }

            override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {}
            // Dropping a row back where it started does not enter edit mode.
            override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                if (fromPosition != toPosition) {
                    enterEditMode()
                }
            }
        })
        episodeContentList.setDragListCallback(object : DragListView.DragListCallbackAdapter() {
            // Drop uses the same rule as drag, so a row can land only where a draggable row could
            // be. With no adapter, nothing can be dragged.
            override fun canDragItemAtPosition(dragPosition: Int) = adapter?.canDragItemAtPosition(dragPosition) ?: false
            override fun canDropItemAtPosition(dropPosition: Int) = canDragItemAtPosition(dropPosition)
        })

        editModeSaveButton.setOnClickListener { saveEpisodeSegmentsOrder() }
        editModeCloseIcon.setOnClickListener { exitEditMode() }

        activityButton?.setOnClickListener {
            Analytics.trackEvent("activity_button_tapped", mapOf("source_view" to "home"))
            startActivity(Intent(activity, ViewActivityActivity::class.java))
        }

        // Color for the empty part of the timeline.
        progressBar.emptyColor = ContextCompat.getColor(context!!, R.color.grayColor)

        // Upload progress updates the uploading flag and rows, completion marks the episode saved,
        // an error redraws rows, and a manual delete recomputes the whole screen.
        UploadEvents.events.observeNonNull {
            when (it) {
                is UploadEvents.UploadEvent.UploadProgressChange -> onUploadProgress(it.isFromCreationScreen, it.uploadJob, it.progress)
                is UploadEvents.UploadEvent.UploadCompleted -> onSaveSucceeded()
                is UploadEvents.UploadEvent.UploadError -> refreshAdapter()
                is UploadEvents.UploadEvent.ManualDelete -> updateState()
            }
        }

        // Replaced with an empty listener in onDestroy. Episode changes redraw the screen and
        // milestones.
        EpisodeManager.setOnChangeListener {
            updateState()
            milestonesController?.refreshMilestones()
        }

        // updateState below draws whatever EpisodeManager holds at this moment.
        EpisodeManager.loadEpisodes()

        // Cleared so that a new view gets its own milestones header; otherwise setupMilestones'
        // guard would keep the controller built for an earlier view.
        milestonesController = null
        setupMilestones()
        updateState()

        currentEpisodeTitle.setOnClickListener {
            showEpisodePicker()
        }
        publishEpisodeButton.setOnClickListener {
            onPublishClicked()
        }

        // Share-card events arrive from the card bound in updateState.
        episodeShareCardView.events.observeNonNull {
            handleShareCardEvent(it)
        }
    }

    private fun onPublishClicked() {
        Analytics.trackEvent("publish_button_tapped", mapOf(
                "source_view" to "home",
                "episode_id" to EpisodeManager.currentEpisode?.episodeId!!.toString()
        ))

        val currentEpisode = EpisodeManager.currentEpisode
        // An unverified user gets the verification dialog instead of publishing; dismissing it
        // refreshes milestones. If the episode has no user, publishing proceeds.
        if (currentEpisode?.getUser() != null && !currentEpisode.getUser()!!.isEmailVerified) {
            VerifyEmailBeforePublishDialog.forEpisodeWithoutResend(currentEpisode, "episode_builder").apply {
                dismissCallback = {
                    milestonesController?.refreshMilestones()
                }
                show(this@EpisodeBuilderFragment.fragmentManager)
            }

            return
        }

        startPublish(currentEpisode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one startPublish uses. Result 1 clears the selection and plays the
        // reveal, result 2 only clears it, and any other result keeps the selection.
        if (requestCode == 0) {
            when (resultCode) {
                1 -> {
                    EpisodeManager.clearSelection()
                    playRevealAnimation()
                }

                2 -> EpisodeManager.clearSelection()
            }

            // The rating prompt may appear only for a set-up podcast that has not published
            // before, and whether it was shown is stored.
            if (UserPreferences.isPodcastSetup() && !UserPreferences.isDidPublishAlready()) {
                UserPreferences.setDidShowRateDialogAfterPublishingEpisode(SocialHelper.maybeShowRatingDialog(requireContext()))
            }
        }
    }

    override fun onDestroy() {
        EpisodeManager.setOnChangeListener {  } // Drops the listener that refers to this fragment
        // Lets the adapter free what it holds before the fragment is destroyed.
        adapter?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Checks again on each resume, so milestones appear once the user qualifies. The guard
        // stops this from inflating a second header.
        setupMilestones()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Refreshes milestone data once the base fragment reports the view ready. Nothing happens
        // when no header exists.
        milestonesController?.refreshMilestones()
    }

    //endregion
    fun dismissMilestones() {
        // Public hook for closing the milestones popup. It does nothing when no header was
        // created.
        milestonesController?.dismissMilestonesPopupWindow()
    }

    private fun bindViewModel(viewModel: EpisodeBuilderViewModel) {
        // A retry trigger points the upload holder at the current valid episode again, or at null
        // if there is none.
        viewModel.audioRetryTrigger.observeNonNull {
            episodeUploadsManager.onEpisodeChanged(findValidEpisode(), EpisodeManager.episodesList)
        }
    }

    private fun handleListEvent(event: EpisodeListController.Event) {
        when (event) {
            is EpisodeListController.Event.SponsoredSegmentMenuClick ->
                showSponsoredSegmentDialog(event.episodeAudio)

            is EpisodeListController.Event.CannotMonetizeEpisodeWithMusic ->
                DialogFactory.createMonetizedWithSongsDialog(requireContext())

            is EpisodeListController.Event.AddSponsoredSegmentNetworkError ->
                DialogFactory.createUnableToInsertAdDialog(requireContext())

            is EpisodeListController.Event.NotifyDataSetChanged ->
                adapter?.notifyDataSetChanged()

            is EpisodeListController.Event.GenericNetworkError ->
                DialogFactory.createUnableToSaveChangesDialog(requireContext())
                    .show(fragmentManager)

            is EpisodeListController.Event.PlayAudioClick -> playOrPauseAudio(event.audio)

            is EpisodeListController.Event.EditAdCuePointsClick ->
                startActivity(AdCuePointsActivity.createIntent(requireContext(), findValidEpisode()))

            is EpisodeListController.Event.UploadSegmentMenuClick ->
                showUploadSegmentDialog(event.uploadJob)

            is EpisodeListController.Event.AudioSegmentMenuClick ->
                showAudioSegmentDialog(event.audio, event.episodeAudio)
        }
    }

    /** Pauses the segment if it is the one playing, else plays the episode from it. */
    private fun playOrPauseAudio(audio: Audio) {
        // The segment counts as playing only if the player is playing and holds an audio equal to
        // this one.
        if (AudioStationPlayer.isPlaying && AudioStationPlayer.currentAudio == audio) {
            AudioStationPlayer.pausePlayback(false, true)
        } else {
            // Playback starts at this segment's audioId within the valid episode. With no valid
            // episode, nothing plays.
            findValidEpisode()?.let { AudioStationPlayer.playEpisode(it, audio.audioId, false) }
        }
    }

    /** A pending upload's menu: deleting cancels the upload and drops it from the list. */
    private fun showUploadSegmentDialog(uploadJob: UploadJob) {
        EpisodeAudioDialog.newInstance(listOf(EpisodeAudioDialog.Option.DELETE)).run {
            onOptionClick = { option ->
                if (option == EpisodeAudioDialog.Option.DELETE) {
                    UploadManager.instance.cancel(uploadJob)
                    // Redraws from EpisodeManager so the cancelled upload's row disappears.
                    updateState()
                }
            }
            show(this@EpisodeBuilderFragment.fragmentManager)
        }
    }

    /**
     * A segment row's menu (its options in the order of the library's audio menu, then marking as
     * an ad or unmarking); the picked option goes to OverflowOptionHandler.
     */
    private fun showAudioSegmentDialog(audio: Audio, episodeAudio: EpisodeAudio) {
        // Without an adapter the menu is not shown, because the option handler needs it.
        val adapter = adapter ?: return
        // The first and last options switch on the segment's state. For example, audio with
        // background music that is not marked as an ad offers edit music first and mark-as-ad
        // last.
        EpisodeAudioDialog.newInstance(listOf(
            if (audio.hasBackgroundTrack) EpisodeAudioDialog.Option.EDIT_BACKGROUND_MUSIC else EpisodeAudioDialog.Option.ADD_BACKGROUND_MUSIC,
            EpisodeAudioDialog.Option.EDIT_AUDIO,
            EpisodeAudioDialog.Option.RENAME,
            EpisodeAudioDialog.Option.DELETE,
            if (episodeAudio.isMarkedAsExternalAd) EpisodeAudioDialog.Option.UNMARK_SEGMENT_AS_AD else EpisodeAudioDialog.Option.MARK_SEGMENT_AS_AD
        )).run {
            onOptionClick = OverflowOptionHandler(audio, episodeAudio, adapter)
            show(this@EpisodeBuilderFragment.fragmentManager)
        }
    }

    private fun startPublish(current: Episode?) {
        // Nothing starts without an episode and id. Request code 0 ties the result to
        // onActivityResult.
        val episodeId = current?.episodeId ?: return
        startActivityForResult(PublishEpisodeActivity.createIntent(requireContext(), episodeId), 0)
    }

    private fun showSponsoredSegmentDialog(audio: EpisodeAudio) {
        DialogFactory.createEpisodeAudioDialog().run {
            // The chosen option goes to the list controller with the current valid episode, which
            // may be null.
            onOptionClick = { option ->
                episodeListController.selectOption(option, findValidEpisode(), audio)
            }
            show(this@EpisodeBuilderFragment.fragmentManager)
        }
    }

    private fun handleAdapterEvent(event: EpisodeBuilderAdapter.Event) {
        // Events without data are compared by equality; events that carry audio are matched by
        // type.
        if (event == EpisodeBuilderAdapter.Event.PreviewEpisodeClicked) {
            // Preview plays the whole current episode from its start and is ignored when no
            // episode is selected.
            if (EpisodeManager.currentEpisode != null) {
                Analytics.trackEvent("episode_builder_preview_button_tapped",
                    mapOf("episode_id" to (EpisodeManager.currentEpisode?.episodeId?.toString() ?: "null")))
                AudioStationPlayer.playEpisode(EpisodeManager.currentEpisode!!, null, false)
            }
        } else if (event == EpisodeBuilderAdapter.Event.ViewEpisodeDetailsClicked) {
            Analytics.trackEvent("episode_builder_details_button_tapped",
                mapOf("episode_id" to (EpisodeManager.currentEpisode?.episodeId?.toString() ?: "null")))
            (context as? MainActivity)?.showEpisodeDetails(
                EpisodeManager.currentEpisode?.episodeId!!, UserPreferences.userId?.toInt(), fromCreationScreen = true
            )
        } else if (event is EpisodeBuilderAdapter.Event.RetryFailedToProcessAudioClicked) {
            // The retry goes through the view model. Its audioRetryTrigger then refreshes uploads
            // in bindViewModel.
            viewModel.retryFailedToProcessAudio(event.audio)
        } else if (event == EpisodeBuilderAdapter.Event.MonetizationGuidelinesClicked) {
            MusicAndTalkMonetizationGuidelinesDialog().showDialog(fragmentManager)
        } else if (event is EpisodeBuilderAdapter.Event.MarkAudioAsAdClicked) {
            // The same dialog serves marking and unmarking, and isMarkingAsAd selects which. The
            // unmark branch below sets it to false.
            MarkAudioAsExternalAdDialog().apply { audio = event.audio; isMarkingAsAd = true }.showDialog(fragmentManager)
        } else if (event is EpisodeBuilderAdapter.Event.UnmarkAudioAsAdClicked) {
            MarkAudioAsExternalAdDialog().apply { audio = event.audio; isMarkingAsAd = false }.showDialog(fragmentManager)
        }
    }

    private fun handleShareCardEvent(event: EpisodeShareCardView.Event) {
        when (event) {

            is EpisodeShareCardView.Event.ShareEpisodeClick -> {
                val episode = event.episode
                // Sharing the latest episode is logged with its id before the share sheet opens.
                Analytics.trackEvent("home_latest_episode_button_tapped", mapOf("episode_id" to episode.episodeId.toString()))
                ShareSheet.Builder(requireContext()).apply {
                    setEpisode(episode, "home")
                }.build().apply {
                    share(requireContext())
                }
            }

            is EpisodeShareCardView.Event.EpisodeContentClick -> {
                val episode = event.episode
                val episodeId = episode.episodeId

                // Opens the episode's details tab. The episode id must be present here.
                EpisodeDetailsActivity.start(requireContext(), true, episodeId!!,
                        UserPreferences.userId?.toInt(), EpisodeDetailsTab.DETAILS)
            }

            is EpisodeShareCardView.Event.ShareTrailerClick ->
                session.user?.run {
                    ShareSheet.Builder(requireContext()).apply {
                        setUser(this@run)
                    }.build().apply {
                        share(requireContext())
                    }
                }

            is EpisodeShareCardView.Event.TrailerContentClick -> {
                (requireContext() as MainActivity).openProfilePage()
            }
        }
    }

    private fun onUploadProgress(isFromCreationScreen: Boolean, uploadJob: UploadJob, progress: Int) {
        // Only uploads started from this screen and not bound for drafts change the flag or the
        // screen.
        if (uploadJob.publishToDrafts != true && isFromCreationScreen) {
            uploadInProgress = true

            // The first report (progress 0) recomputes the layout and forces the list visible so
            // the new upload row appears. Later reports such as 40 only redraw rows.
            if (progress == 0) {
                updateState()
                episodeContentList.visibility = View.VISIBLE
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun updateAdapter(currentEpisode: Episode?, episodesList: EpisodesList?, uploads: List<UploadJob>?) {
        // All adapter data updates from updateState go through here. Nothing happens when there is
        // no adapter.
        adapter?.setEpisodeData(currentEpisode, episodesList, uploads)
    }
}
