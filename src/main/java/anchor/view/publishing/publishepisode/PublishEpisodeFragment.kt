/*
 * Runs the publish-episode screen: it loads a stored episode by id, lets the user edit title,
 * description, numbers, type, artwork, sponsorship and publish date, then publishes or schedules
 * it through PublishEpisodeViewModel. Both view models are scoped to the host activity, so the
 * fragment and its host share their state. Screen events arrive from PublishEpisodeView and are
 * routed to dialogs or view-model calls. A publish call returns a stream of PublishingState
 * values, which drive one reused progress dialog. Leaving the screen, by success, discard, save or
 * a missing episode, is reported by setting an event on the controller view model.
 */
package anchor.view.publishing.publishepisode

import anchor.BaseActivity
import anchor.api.model.Episode
import anchor.api.util.ApiUtil
import anchor.api.util.NullableValue
import anchor.di.ViewModelFactory
import anchor.extensions.showImagePicker
import anchor.persistence.UserStore
import anchor.service.prefs.FeatureFlag
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.SocialHelper
import anchor.view.BaseFragment
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog
import anchor.view.publishing.PublishEpisodeControllerViewModel
import anchor.view.publishing.PublishEpisodeViewModel
import anchor.view.publishing.PublishingState
import publishing.EpisodeDetails
import anchor.widget.AnchorEditText
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.SaveButton
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import fm.anchor.android.R.id as ViewIds
import fm.anchor.android.R
import java.util.Calendar
import javax.inject.Inject

class PublishEpisodeFragment : BaseFragment() {

    override var layoutId = R.layout.fragment_publish_episode

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Typed root view, set in onViewCreated and cleared in onDestroyView so the fragment holds no
     * destroyed view; every use goes through ?. because it can be null.
     */
    private var view: PublishEpisodeView? = null

    private lateinit var viewModel: PublishEpisodeViewModel
    private lateinit var controllerViewModel: PublishEpisodeControllerViewModel

    /**
     * Built once and reused across attempts; after an error its positive button reads Retry, and a
     * click starts a fresh publish with the current form values.
     */
    private val publishingDialog by lazy {
        AlertDialogFragment.Builder(this)
                .build().apply {
                    setOnPositiveClickListener { observePublish() }
                }
    }

    private val publishObserver by lazy {
        // Maps each publish state onto the shared dialog: Publishing shows progress with no
        // button, Error swaps in a red Retry button, Success closes it and reports the result, and
        // UserUnverified replaces it with the verify-email dialog.
        Observer<PublishingState> { state ->
            state ?: return@Observer
            if (state == PublishingState.Publishing) {
                if (viewModel.isScheduled) {
                    publishingDialog.setTitle(getString(R.string.scheduling_your_episode))
                    // Scheduling has no message line, so any earlier text is cleared.
                    publishingDialog.setMessageText(null)
                } else {
                    publishingDialog.setTitle(getString(R.string.s_publishing_your_episode))
                    publishingDialog.setMessageText(getString(R.string.s_this_is_exciting_ud83dude4c))
                }
                publishingDialog.showMessageProgress()
                publishingDialog.setPositiveButtonText(null)
            } else if (state is PublishingState.Success) {
                publishingDialog.dismiss()
                trackPublishResult(state.episode)
            } else if (state == PublishingState.Error) {
                val titleResId = when {
                    viewModel.isScheduled -> R.string.scheduling_failed
                    else -> R.string.s_episode_publish_failed
                }
                publishingDialog.setTitle(getString(titleResId))
                publishingDialog.setMessageText(getString(R.string.please_double_check_your_connection_and_try_again))
                publishingDialog.setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.redColor))
                publishingDialog.setPositiveButtonText(getString(R.string.retry))
                publishingDialog.hideMessageProgress()
            } else if (state == PublishingState.UserUnverified) {
                publishingDialog.dismiss()
                VerifyEmailBeforePublishDialog.forEpisodeWithoutResend(viewModel.episode, "publish_episode").apply {
                    // Closing the verify dialog leaves the episode as a draft and tells the user
                    // so.
                    dismissCallback = { viewModel.showSavedAsDraft() }
                    show(this@PublishEpisodeFragment.fragmentManager)
                }
            }
        }
    }

    /**
     * Back presses go through the same unsaved-changes check as the dismiss button, and returning
     * true consumes them.
     */
    override fun handlesBackPress(): Boolean {
        onCloseRequested()
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come first, because viewModelFactory is used on the next lines.
        appComponent.inject(this)

        val actualParentFragment = requireActivity()

        // Fetched before the episode lookup, since dismissController needs it when the episode is
        // missing.
        controllerViewModel = ViewModelProviders.of(actualParentFragment, viewModelFactory).get(PublishEpisodeControllerViewModel::class.java)

        analytics.logScreen("publish_modal")

        // A missing argument becomes 0, and if the store has no episode for that id the screen
        // closes at once, leaving viewModel uninitialized.
        val episodeId = arguments?.getInt(EPISODE_ID) ?: 0
        val episode = UserStore.instance.getEpisode(episodeId)

        if (episode == null) {
            dismissController()
            return
        }

        // The activity's own, which reads the episode when the publish result comes back.
        viewModel = ViewModelProviders.of(actualParentFragment, viewModelFactory).get(PublishEpisodeViewModel::class.java)
        // Observers attach before the episode is set, so the view follows every value from here
        // on.
        observeViewModel(viewModel)
        viewModel.episode = episode
        if (FeatureFlag.SPONSORED_CONTENT.isEnabled) {
            viewModel.loadSponsoredContentStatus()
        }

        // Restores a time saved across recreation, or else uses the episode's own publish time.
        viewModel.updatePublishOn(getScheduleTime(savedInstanceState, episode))

        // onViewCreated has already run, so view is normally set here.
        view?.showEpisode(episode, viewModel.session.currentStation(), hidePublishButton = false)
    }

    private fun getScheduleTime(savedInstanceState: Bundle?, episode: Episode): Long? {
        // Bundle.getLong returns 0 for an absent key, so the value is null only when there is no
        // saved state at all.
        val savedScheduledTime: Long? = savedInstanceState?.getLong(EPISODE_SCHEDULE_TIME_KEY)

        // Fall back to the episode's own publish time when no valid time was saved
        return if (savedScheduledTime == null || savedScheduledTime <= 0) {
            episode.publishEpochTimeInMillis
        } else {
            savedScheduledTime
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The guard covers the early return above; a null publishOn writes nothing, and the
        // restored read then gives 0 and falls back to the episode time.
        if (::viewModel.isInitialized) viewModel.publishOn?.let {
            outState.putLong(EPISODE_SCHEDULE_TIME_KEY, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must be a PublishEpisodeView, or this cast throws.
        this.view = view as PublishEpisodeView
        observeNonNull(view.events) { event ->
            when (event) {
                PublishEpisodeView.Event.PUBLISH_BUTTON_CLICKED ->
                    publishEpisode()

                PublishEpisodeView.Event.DISMISS_BUTTON_CLICKED ->
                    onCloseRequested()

                PublishEpisodeView.Event.EPISODE_IMAGE_CLICKED ->
                    showImagePicker()

                PublishEpisodeView.Event.EPISODE_TYPE_CLICKED ->
                    showEpisodeTypeDialog()

                PublishEpisodeView.Event.CHANGE_PUBLISH_DATE_CLICKED ->
                    showScheduleDateDialog()

                PublishEpisodeView.Event.SPONSORED_CONTENT_YES_CLICKED ->
                    viewModel.containsSponsoredContent.value = true

                PublishEpisodeView.Event.SPONSORED_CONTENT_NO_CLICKED ->
                    viewModel.containsSponsoredContent.value = false

                // MUSIC_AND_TALK_DURATION_CLICKED: no built screen is the one it opens.
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view = null
    }

    private fun dismissController() {
        controllerViewModel.events.value = PublishEpisodeControllerViewModel.Event.DISMISSED
    }

    /**
     * Numbers are parsed leniently: "3" gives 3, while blank or "3a" gives NullableValue(null).
     * Type and sponsorship come from the view model rather than from widgets.
     */
    private fun readRequestBodyValues(): EpisodeDetails {
        val title = view?.findViewById<AnchorEditText>(ViewIds.publishEpisodeTitleInput)?.text?.toString()
        val description = view?.findViewById<AnchorEditText>(ViewIds.publishEpisodeDescriptionInput)?.text?.toString()
        val seasonNumberText = view?.findViewById<AnchorEditText>(ViewIds.publishEpisodeSeasonNumberInput)
        val seasonNumber = NullableValue(seasonNumberText?.text?.toString()?.toIntOrNull())
        val episodeNumberText = view?.findViewById<AnchorEditText>(ViewIds.publishEpisodeNumberInput)
        val episodeNumber = NullableValue(episodeNumberText?.text?.toString()?.toIntOrNull())
        val episodeType = viewModel.episodeType.value
        return EpisodeDetails(
                title, description, episodeNumber, seasonNumber, episodeType,
                containsSponsoredContent = viewModel.containsSponsoredContent.value
        )
    }

    /**
     * Closes straight away only when the form matches the stored episode; otherwise the user must
     * save or discard first.
     */
    private fun onCloseRequested() {
        analytics.trackEvent("publish_modal_closed")

        if (hasUnsavedChanges()) {
            showSaveOrDiscardDialog()
        } else {
            dismissController()
        }
    }

    private fun publishEpisode() {
        analytics.trackEvent("publish_modal_publish_button_tapped", hashMapOf(
            "episode_id" to viewModel.getEpisodeId().toString(),
            "publish_type" to if (viewModel.isScheduled) { "schedule" } else { "publish" },
            "episode_publish_state" to viewModel.episode.publishStatus.analyticsValue
        ))
        // The dialog is shown before observing, so the first Publishing state updates a visible
        // dialog.
        publishingDialog.show(fragmentManager)
        observePublish()
    }

    /**
     * The baseline is rebuilt from the stored episode, with null title and description taken as
     * empty, so an untouched empty field does not count as a change.
     */
    private fun hasUnsavedChanges(): Boolean {
        val episode = viewModel.episode
        val initialValues = EpisodeDetails(
                title = episode.title.orEmpty(),
                description = episode.description.orEmpty(),
                episodeNumber = NullableValue(episode.episodeNumber),
                seasonNumber = NullableValue(episode.seasonNumber),
                episodeType = episode.episodeTypeEnum
        )
        val newValues = readRequestBodyValues()
        // The read values get a null sponsored-content field before the comparison, so only title,
        // description, numbers and type decide the result.
        return initialValues != newValues.copy(containsSponsoredContent = null)
    }

    private fun observePublish() {
        // Each call asks the view model for a new publish result and observes it for this
        // fragment's lifecycle with the shared observer.
        viewModel.publishEpisode(readRequestBodyValues()).observe(this, publishObserver)
    }

    private fun showEpisodeTypeDialog() {
        val analyticsValues = hashMapOf("episode_id" to viewModel.getEpisodeId().toString())
        Analytics.trackEvent("publish_episode_type_button_tapped", analyticsValues)

        val headerItem = AnchorBottomSheetDialogFragment.Item.Header.Text(
            titleStringResId = R.string.episode_type,
            drawableResId = R.drawable.ic_help_icon_light
        )
        // Each normal episode type becomes an option, marked selected when it equals the current
        // type.
        val options = Episode.EpisodeType.normalEpisodeTypes.map {
            SelectOptionDialog.Option(getString(it.longStringResId), viewModel.episodeType.value == it, it)
        }
        val dialogFragment = SelectOptionDialog
            .newInstance(listOf(headerItem to options))

        dialogFragment.setOnItemSelectedListener {
            // The same map is reused and changed in place, so the option event also carries
            // episode_id, and a null selection logs the text "null".
            analyticsValues["option"] = it.data?.value.toString()
            Analytics.trackEvent("publish_episode_type_option_tapped", analyticsValues)
            viewModel.episodeType.value = it.data
        }
        dialogFragment.setOnHeaderClickListener {
            SocialHelper.openUrl(
                requireContext(),
                "https://help.example/episode-types",
                true
            )
        }
        dialogFragment.show(fragmentManager)
    }

    private fun showImagePicker() {
        val activity = requireActivity() as BaseActivity
        activity.showImagePicker(this) { photoUri ->
            val context = requireContext()
            // The upload needs the current station id, read from preferences at the time an image
            // is picked.
            setEpisodePhotoUri(context, photoUri, viewModel.getEpisodeId(), userPrefs.stationId!!)
        }
    }

    private fun showSaveOrDiscardDialog() {
        // The dialog gets the view model and a snapshot of the form, taken when it opens.
        val dialog = SaveOrDiscardEpisodeDialog.newInstance(viewModel, readRequestBodyValues())
        observeNonNull(dialog.events) { event ->
            when (event) {
                // Saving and discarding both end the screen; any other event leaves it open.
                SaveOrDiscardEpisodeDialog.Event.SAVED,
                SaveOrDiscardEpisodeDialog.Event.DISCARDED_CHANGES ->
                    dismissController()

                else -> {}
            }
        }
        dialog.show(fragmentManager)
    }

    private fun showScheduleDateDialog() {
        analytics.logScreen("change_publish_date_modal", hashMapOf(
            "episode_id" to viewModel.getEpisodeId().toString(),
            "episode_publish_state" to viewModel.episode.publishStatus.analyticsValue
        ))
        analytics.trackEvent("publish_preview_change_date_button_tapped", hashMapOf(
            "episode_id" to viewModel.getEpisodeId().toString(),
            "episode_publish_state" to viewModel.episode.publishStatus.analyticsValue
        ))
        // The callback gets the chosen time or null for a reset, stores it on the view model, then
        // logs which one happened.
        val dialogController = ScheduleEpisodeDialogController(requireActivity().supportFragmentManager) {
            viewModel.updatePublishOn(it)
            trackScheduleDateChange(it)
        }
        // The time picker opens at the current moment, not at the episode's saved time.
        val currentDate: Long = Calendar.getInstance().timeInMillis
        dialogController.showTimeDialog(currentDate)
    }

    private fun observeViewModel(viewModel: PublishEpisodeViewModel) {
        observe2(viewModel.buttonText) { text ->
            view?.findViewById<SaveButton>(ViewIds.publishEpisodeSaveButton)?.setText(text)
        }
        observeNonNull(viewModel.snackbarMessage) { messageResId ->
            view?.findViewById<SaveButton>(ViewIds.publishEpisodeSaveButton)?.showTempMessage(messageResId) {
                dismissController()
            }
        }
        // The loaded status and each yes/no choice; null (no status) clears both.
        observe2(viewModel.containsSponsoredContent) { view?.updateSponsoredContentSelection(it) }
        observeNonNull(viewModel.episodeType) {
            view?.findViewById<AnchorTextView>(ViewIds.publishEpisodeTypeValue)?.setText(it.shortStringResId)
        }
    }

    private fun trackPublishResult(episode: Episode) {
        // isScheduled is nullable, so null is reported as an immediate publish.
        if (episode.isScheduled == true) {
            val currentDate = System.currentTimeMillis()
            // With no publish time the difference is just the negative of now; a time one day
            // ahead gives a date_difference of 86400000.
            val scheduledDate = viewModel.publishOn ?: 0
            analytics.trackEvent("episode_scheduled", mapOf(
                "episode_id" to viewModel.getEpisodeId().toString(),
                "current_date" to currentDate.toString(),
                "scheduled_date" to scheduledDate.toString(),
                "date_difference" to (scheduledDate - currentDate).toString()
            ))
            // The controller event follows the analytics, so the host learns the outcome only
            // after it is logged.
            controllerViewModel.events.value = PublishEpisodeControllerViewModel.Event.EPISODE_SCHEDULED
        } else {
            analytics.trackEvent("episode_published", mapOf(
                "episode_id" to viewModel.getEpisodeId().toString()
            ))
            controllerViewModel.events.value = PublishEpisodeControllerViewModel.Event.EPISODE_PUBLISHED
        }
    }

    private fun setEpisodePhotoUri(context: Context, photoUri: Uri, episodeId: Int, stationId: Int) {
        val uploadingImageDialog = DialogFactory.createUploadingImageDialog(context)
        uploadingImageDialog.show(fragmentManager)

        // The result may arrive after the fragment has left its activity, so isAdded gates every
        // UI step; the artwork is then read through getView() rather than the cached field.
        ApiUtil.uploadEpisodeImage(context.contentResolver, episodeId, stationId, photoUri) { success ->
            if (isAdded) {
                uploadingImageDialog.dismiss()
                if (success) {
                    // The preview changes only after a successful upload, showing the local picked
                    // image.
                    getView()?.findViewById<AnchorImageView>(ViewIds.publishEpisodeAvatar)?.setImageURI(photoUri)
                } else {
                    DialogFactory.createImageUploadErrorDialog(context).show(fragmentManager)
                }
            }
        }
    }

    private fun trackScheduleDateChange(selectedDate: Long?) {
        val eventValues = hashMapOf("episodeId" to viewModel.getEpisodeId().toString(), "episode_publish_state" to viewModel.episode.publishStatus.analyticsValue)
        // A null date means the schedule was reset, so only the option is logged; a confirmed date
        // also logs the current and selected times.
        if (selectedDate == null) {
            eventValues["option"] = "reset"
        } else {
            eventValues["option"] = "confirm"
            eventValues["current_date"] = System.currentTimeMillis().toString()
            eventValues["selected_date"] = selectedDate.toString()
        }
        analytics.trackEvent("change_publish_date_modal_button_tapped", eventValues)
    }

    companion object {
        private const val EPISODE_ID = "episode_id"
        /**
         * Bundle key for the pending publish time, written in onSaveInstanceState and read in
         * getScheduleTime.
         */
        private const val EPISODE_SCHEDULE_TIME_KEY = "schedule time in millis"

        /**
         * The id travels in the arguments bundle, so a recreated fragment can still read it in
         * onActivityCreated.
         */
        fun newInstance(episodeId: Int): PublishEpisodeFragment {
            val publishEpisodeFragment = PublishEpisodeFragment()
            val args = Bundle()
            args.putInt(EPISODE_ID, episodeId)
            publishEpisodeFragment.arguments = args
            return publishEpisodeFragment
        }
    }

}
