/*
 * Records, imports and previews an audio ad for a sponsorship campaign, shown inside an
 * AdCampaignsRecordingView. onCreate reads an optional campaign id from the activity intent, and
 * onViewCreated uses it to load one campaign or the whole list. Recorder events move the toolbar
 * and the record button between the idle, recording and preview states. The listener object is how
 * the campaign view reads session data and drives the record controls. Picking a file goes through
 * pickAudioLauncher to the lazily built importAudioHelper, whose first result replaces the current
 * take. The isPreviewing flag is shared by togglePreview, back handling and the listener.
 */
package anchor.view.addsound

import anchor.BaseActivity
import anchor.util.files.importing.ImportAudioHelper
import anchor.view.BackgroundTracksRequest
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.sponsorships.AdCampaignsRecordingView
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import anchor.util.analytics.Analytics
import formatting.CounterFormatter
import utils.applyBackgroundColor
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentRecordAdBinding
import java.io.File
import recorder.RecordingImportTask
import anchor.service.recorder.RecordingConfigFactory
import n.RecorderEvent

class AdRecordFragment : RecordFragment(R.layout.fragment_record_ad) {

    private val binding by viewBinding(FragmentRecordAdBinding::bind)

    /**
     * Null when the intent has no campaign extra, in which case onViewCreated loads every campaign
     * instead of a single one.
     */
    private var campaignId: Int? = null

    /**
     * True while the recorded take is playing back. togglePreview flips it, and the playback
     * completion callback sets it back to false.
     */
    private var isPreviewing: Boolean = false

    private val viewName = "ad_recording"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(requireActivity().intent) {
            // The hasExtra check matters because getIntExtra returns its default of 0 when the key
            // is missing, which would turn a missing id into campaign 0.
            campaignId = when {
                hasExtra(ANCHOR_CAMPAIGN_ID) -> getIntExtra(ANCHOR_CAMPAIGN_ID, 0)
                else -> null
            }
        }
    }

    override fun getSourceViewName(): String = viewName

    override fun shouldUseProximitySensor(): Boolean = false

    override fun createRecorderConfig(defaultConfig: RecordingConfigFactory): RecordingConfigFactory.RecordingConfig {
        // Only the storage comes from defaultConfig. The numeric limits replace the default ones
        // for ad recordings.
        return defaultConfig.createConfig()
    }

    /**
     * Built lazily on the first pick result, after the view exists, because viewLifecycleOwner
     * throws when there is no view.
     */
    private val importAudioHelper: ImportAudioHelper by lazy {
        val baseActivity: BaseActivity = requireContext() as BaseActivity
        val audioHelper = ImportAudioHelper(baseActivity, parentFragmentManager)
        viewLifecycleOwner.lifecycle.addObserver(audioHelper)
        // Only the first file of each import batch is used, and a batch whose first entry has no
        // file is ignored.
        observeLifecycleAware(audioHelper.importedFiles) { fileImports ->
            fileImports.firstOrNull()?.file?.let { importedFile ->
                recorderManager.reset()
                recorderManager.selectedTrack.value = null
                recordingSession?.reset()

                resetToRecordState()
                adCampaignView.loading = true
                adCampaignView.refreshCurrentCard()

                // The resets above may leave no session, so one is created here to give the import
                // task a target.
                if (recordingSession == null) {
                    recorderManager.createSession()
                }

                // The import runs on its own thread, off the main thread, and is handed a Handler
                // bound to the main looper.
                recordingSession?.let { session ->
                    Thread(RecordingImportTask(importedFile, Handler(Looper.getMainLooper()), session)).start()
                }
                adCampaignView.importedAd = true
                Analytics.logEvent(
                    "ad_recording_import_succeeded",
                    emptyMap()
                )
            }
        }
        audioHelper
    }

    /**
     * Registered as a field so it exists before the fragment starts, which
     * registerForActivityResult requires. A null uri, such as from a cancelled pick, does nothing.
     */
    private val pickAudioLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { importAudioHelper.importUri(it) }
    }

    private lateinit var adCampaignView: AdCampaignsRecordingView
    private lateinit var recordButton: RecordButton

    /**
     * If a recording is in progress it is stopped. The elvis branch runs when there is no session
     * or it is not recording.
     */
    private fun handleBackKey() {
        recordingSession?.takeIf { it.isRecording }?.stopRecording()
            ?: run {
                Analytics.logEvent(
                    "ad_recording_close_button_tapped",
                    emptyMap()
                )
                AlertDialogFragment.Builder(this)
                    .setTitle(R.string.are_you_sure_you_want_to_record_again)
                    .setMessage(R.string.dismiss_ad_recording_message)
                    .setPositiveButtonText(R.string.record_now)
                    .setNegativeButtonText(R.string.s_close)
                    .build()
                    .also { dialog ->
                        dialog.onNegativeClickListener = {
                            it.dismiss()
                            if (isPreviewing) {
                                togglePreview()
                            }
                            requireActivity().finish()
                        }
                    }.showDialog(activity?.supportFragmentManager)
            }
    }

    private val adCampaignsRecordingViewListener = object : AdCampaignsRecordingView.Listener {
        override val recordingLengthInSeconds: Int
            get() = recordingSession?.player?.duration() ?: 0
        // Playback position as a whole percent of the duration; for example, position 1500 of
        // duration 6000 gives 25.
        override val currentPlaybackProgress: Int
            get() = recordingSession?.let {
                (it.player.position().toFloat() / it.player.duration() * 100).toInt()
            } ?: 0
        override val selectedBackgroundTrackId: Int?
            get() = recorderManager.selectedTrack.value?.trackId

        // Hides the record button and dims and disables the import action, so the user can neither
        // record nor import.
        override fun hideRecordFunction() {
            recordButton.visibility = View.GONE
            binding.adToolbarImport.alpha = 0.3f
            binding.adToolbarImport.isEnabled = false
        }

        override fun showRecordFunction() {
            recordButton.visibility = View.VISIBLE
            binding.adToolbarImport.alpha = 1.0f
            binding.adToolbarImport.isEnabled = true
        }

        override val recordingFiles: List<File>
            get() {
                return recordingSession?.fileList() ?: emptyList()
            }

        override fun onAddBackgroundTrackClicked() {
            getBackgroundTracksLauncher().launch(BackgroundTracksRequest(recorderManager.selectedTrack.value?.trackId))
        }

        // Changes nothing while the record button is hidden, so the state set by
        // hideRecordFunction stays in place.
        override fun onShouldEnableRecord() {
            if (recordButton.visibility == View.VISIBLE) {
                recordButton.alpha = 1.0f
                recordButton.isEnabled = true
                binding.adToolbarImport.alpha = 1.0f
                binding.adToolbarImport.isEnabled = true
            }
        }

        override fun onShouldDisableRecord() {
            recordButton.alpha = 0.5f
            recordButton.isEnabled = false
            binding.adToolbarImport.alpha = 0.3f
            binding.adToolbarImport.isEnabled = false
        }

        override val isPreviewingRecording: Boolean
            get() = isPreviewing

        override fun onPreviewButtonClick() {
            togglePreview()
        }

        // The check is needed because togglePreview would otherwise start playback instead of
        // pausing it.
        override fun pausePreview() {
            if (isPreviewing) {
                togglePreview()
            }
        }

        override fun onAdUploaded() {
            (context as Activity).finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.let { window ->
            window.applyBackgroundColor(R.color.recording_background)
        }

        adCampaignView = binding.adCampaignsRecordingView
        recordButton = binding.adCampaignsRecordingView.binding.adRecordButton

        (requireActivity() as BaseActivity).backPressHandlers.add {
            handleBackKey()
            true
        }
        binding.adToolbarTitle.setText(R.string.record_an_ad)
        binding.adToolbar.setNavigationOnClickListener {
            handleBackKey()
        }

        binding.adToolbarImport.setOnClickListener {
            pickAudioLauncher.launch(AUDIO_MIME_TYPE)
        }

        adCampaignView.listener = adCampaignsRecordingViewListener
        // A campaign id from the intent loads only that campaign; otherwise the full list is
        // loaded.
        if (campaignId == null) {
            adCampaignView.loadCampaigns()
        } else {
            adCampaignView.loadCampaign(campaignId!!)
        }

        recordButton.setListener(object : RecordButtonListener {
            override fun handleClick(): Boolean {
                // Returns true when it takes over the click: recording is not allowed and nothing
                // is recording, so a start-over dialog is shown. Returning false leaves the click
                // to the button's own handling.
                return if (!recorderManager.isRecordingAllowed() && (recordingSession?.isRecording != true)) {
                    if (isPreviewing) {
                        togglePreview()
                    }

                    AlertDialogFragment.Builder(this@AdRecordFragment)
                        .setTitle(R.string.are_you_sure_you_want_to_record_again)
                        .setMessage(R.string.ad_record_start_over_message)
                        .setPositiveButtonText(R.string.yes_start_over)
                        .build()
                        .apply {
                            // Only a confirmed start-over reaches onRecordPressed from this path.
                            onPositiveClickListener = {
                                it.dismiss()
                                onRecordPressed()
                            }
                        }.showDialog(parentFragmentManager)
                    true
                } else {
                    false
                }
            }

            override fun startRecording() {
                // Does nothing when recording is not allowed; that case goes through the dialog in
                // handleClick instead.
                if (recorderManager.isRecordingAllowed()) {
                    onRecordPressed()
                }
            }

            override fun stopRecording() {
                recordingSession?.stopRecording()
            }
        })

        // A null count is shown as zero seconds.
        observeLiveData(recorderManager.elapsedSeconds) { seconds ->
            adCampaignView.setRecordingTimeText(CounterFormatter.formatSeconds(seconds ?: 0))
        }

        observeLifecycleAware(recorderManager.recorderEvents) { event ->
            when (event) {
                // Clears the navigation icon and hides import, so the user cannot leave or import
                // while a take is being recorded.
                RecorderEvent.Started -> {
                    adCampaignView.onRecordingStarted()
                    binding.adToolbarTitle.setText(R.string.recording)
                    binding.adToolbar.navigationIcon = null
                    binding.adToolbarImport.visibility = View.GONE
                    recordButton.setState(RecordButton.State.RECORDING)
                }

                RecorderEvent.Stopped -> {
                    showPreviewState()
                }

                is RecorderEvent.Canceled -> {
                    // A nonzero code restores the controls, and the error dialog appears only if
                    // the cancelled take lasted at least 1000. For example, a duration of 400
                    // gives no dialog. Code 0 goes back to the idle state and shows a dialog only
                    // when the event asks for one.
                    if (event.code != 0) {
                        hideRecordingProcessingProgress()

                        if (event.duration >= 1000) {
                            showRecordingErrorDialog(false)
                        }
                    } else {
                        resetToRecordState()
                        if (event.showDialog) {
                            showRecordingErrorDialog(false)
                        }
                    }
                }

                is RecorderEvent.Finished -> {
                    // A zero-length take has nothing to preview, so the screen returns to the idle
                    // state.
                    if (event.duration == 0L) {
                        resetToRecordState()
                    } else {
                        showPreviewState()
                        hideRecordingProcessingProgress()
                    }
                }

                else -> {}
            }
        }

        observeInView(recorderManager.selectedTrack) { selectedTrack ->
            when {
                // A track with a path is applied to the session right away, and the recording
                // controls are shown.
                selectedTrack?.trackPath != null -> {
                    recordingSession?.setBackgroundTrack(selectedTrack.trackPath) {
                        adCampaignView.refreshCurrentCard()
                    }
                    adCampaignView.showRecordingControls()
                }

                // An id with no path puts the card into its loading state.
                selectedTrack?.trackId != null -> {
                    adCampaignView.loading = true
                    adCampaignView.refreshCurrentCard()
                }

                else -> {
                    // With no track, the background track is removed. The refresh is skipped if
                    // the fragment is no longer attached when the callback runs.
                    recordingSession?.setBackgroundTrack(null) {
                        if (isAdded) {
                            adCampaignView.refreshCurrentCard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the toolbar and campaign view to idle. It is used after an import, after a cancel
     * with code 0 and after a zero-length finish.
     */
    private fun resetToRecordState() {
        binding.adToolbarTitle.setText(R.string.record_an_ad)
        binding.adToolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.encore_icon_x_24)
        binding.adToolbarImport.visibility = View.VISIBLE
        adCampaignView.onRecordingFinishedReset()
    }

    /**
     * Re-enables the record button and applies the selected background track, or none, to the
     * session again.
     */
    private fun hideRecordingProcessingProgress() {
        recordButton.isEnabled = true
        adCampaignView.showRecordingControls()
        recordingSession?.setBackgroundTrack(recorderManager.selectedTrack.value?.trackPath) {
            adCampaignView.refreshCurrentCard()
        }
    }

    private fun showPreviewState() {
        binding.adToolbarTitle.setText(R.string.preview_your_audio)
        binding.adToolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.encore_icon_x_24)
        binding.adToolbarImport.visibility = View.VISIBLE
        adCampaignView.visibility = View.VISIBLE
        hideRecordingProcessingProgress()
        // The session's files go to the view as a separate list made by toList.
        val recordingFiles: List<File> = recorderManager.currentSession?.files ?: emptyList()
        adCampaignView.setRecordingFiles(recordingFiles.toList())
        recordButton.setState(RecordButton.State.AWAITING_RECORD)
    }

    private fun showRecordingErrorDialog(showRetryOption: Boolean) {
        DialogFactory.createRecordingErrorDialog(requireContext(), showRetryOption).showDialog(parentFragmentManager)
    }

    /**
     * Does nothing while the record button is disabled. A session is created if needed, and if it
     * has no current file an error dialog is shown instead of recording.
     */
    private fun onRecordPressed() {
        if (recordButton.isEnabled) {
            if (recordingSession == null) {
                recorderManager.createSession()
            }
            if (recordingSession?.currentFile == null) {
                showRecordingErrorDialog(false)
            } else {
                // The old take, the background track and the imported flag are all cleared before
                // a new recording starts; the manager's reset drops the take, so a new one is made.
                recordingSession?.reset()
                recorderManager.reset()
                recorderManager.selectedTrack.value = null
                adCampaignView.importedAd = false
                recorderManager.createSession()
                // The session is started on the one that was just created.
                recordingSession?.start(null, false)
            }
        }
    }

    private fun togglePreview() {
        if (isPreviewing) {
            isPreviewing = false
            adCampaignView.refreshCurrentCard()
            recordingSession?.let {
                // If a resume is pending, clearing that flag takes the place of pausing the
                // player.
                if (it.resumePending) {
                    it.resumePending = false
                } else {
                    it.player.pause()
                }
            }
        } else {
            Analytics.logEvent("record_preview_played", emptyMap())
            isPreviewing = true
            val samplePlayer = adCampaignView.samplePlayer
            // The campaign sample is stopped so that it does not play over the recorded take.
            if (samplePlayer.isPlaying) {
                samplePlayer.stop()
            }
            if (adCampaignView.recordingFinished) {
                adCampaignView.refreshPreviewState()
            }
            adCampaignView.refreshCurrentCard()
            recordingSession?.let { session ->
                session.play(
                    listOfNotNull(recorderManager.selectedTrack.value?.trackPath),
                    { showError ->
                        if (showError) {
                            showRecordingErrorDialog(false)
                        }
                        isPreviewing = false
                        adCampaignView.refreshCurrentCard()
                    },
                    false
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate.
         */
        private const val ANCHOR_CAMPAIGN_ID = "CAMPAIGN_ID"
        /**
         * Passed to GetContent, so the picker offers any audio type.
         */
        private const val AUDIO_MIME_TYPE = "audio/*"
    }
}
