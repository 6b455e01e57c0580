/*
 * Records a short voice message and uploads it to a station named by extras on the host activity's
 * intent. onCreate reads the station id, station name and user id, and createRecorderConfig sets
 * the length cap from an optional extra. onViewCreated hides parts of the shared RecordingView
 * that voice messages do not use and connects it to the recorder's LiveData and events. The
 * recordingViewListener object turns view callbacks into toolbar title changes and, on the done
 * click, an AddSoundDialog. Confirming that dialog calls publishSubmissionToStation, which uploads
 * only after encoding has finished and reports the result through the dialog.
 */
package anchor.view.addsound

import anchor.BaseActivity
import anchor.view.dialogs.AddSoundDialog
import anchor.widget.BlinkingCircleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import fm.anchor.android.databinding.FragmentRecordVoiceMessageBinding
import fm.anchor.android.databinding.PostRecordingBinding
import fm.anchor.android.R
import anchor.service.recorder.AudioRecorderManager
import anchor.service.recorder.RecordingConfigFactory
import p.UploadUtil
import anchor.util.analytics.Analytics
import anchor.util.StringUtils
import anchor.extensions.viewBinding
import retrofit2.Response

class VoiceMessageRecordFragment : RecordFragment(R.layout.fragment_record_voice_message) {

    /**
     * Set from intent extras in onCreate. The station id becomes -1 when its extra is absent, and
     * publishSubmissionToStation sends it as a string.
     */
    private var submissionStationId: Int? = null
    private var submissionStationName: String? = null
    private var submissionUserId: String? = null

    override fun getSourceViewName(): String = "voicemessage_recording"

    val previewEnabled: Boolean = true

    private val binding: FragmentRecordVoiceMessageBinding by viewBinding(FragmentRecordVoiceMessageBinding::bind)

    private val recordingView: RecordingView get() = binding.vmRecordingView

    /**
     * Binds the post-recording subview on first access, which happens in onViewCreated when the
     * flag button is hidden.
     */
    private val postRecordingBinding by lazy { PostRecordingBinding.bind(recordingView.postRecordingView) }

    /**
     * Created on the first recording start and reused as the toolbar title's leading drawable on
     * each later start.
     */
    private val blinkingRecordingDrawable by lazy { BlinkingCircleDrawable.create(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        val intent = requireActivity().intent
        // getIntExtra returns the -1 default whenever SUBMISSION_STATION_ID is missing, so the
        // field is never null after this line.
        submissionStationId = intent.getIntExtra(SUBMISSION_STATION_ID, -1)
        submissionStationName = intent.getStringExtra(SUBMISSION_STATION_NAME)
        submissionUserId = intent.getStringExtra(SUBMISSION_USER_ID)

        if (intent.hasExtra("IS_REPLYING")) {
            intent.getBooleanExtra("IS_REPLYING", false)
        }
    }

    override fun onDestroy() {

        // Runs from onDestroy, so the event is logged whenever the fragment is destroyed, not only
        // after the close button.
        Analytics.logEvent("creation_closed", emptyMap())
        super.onDestroy()

    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Setup UI
        binding.vmToolbarTitle.text = getString(R.string.record_message)

        // Navigation closes the whole host activity, not just this fragment.
        binding.vmToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        recordingView.setupRecordButton(binding.vmRecordButton)
        recordingView.warningLimitMessage = getString(R.string.voice_messages_warning)

        // Hide invite friends button and Record Audio text
        recordingView.preRecordingInviteFriendsButton.isGone = true
        recordingView.preRecordingRecordAudioText.isGone = true
        // The listener is assigned only after this reset, so any callback the reset makes does not
        // reach recordingViewListener.
        recordingView.resetRecording()

        // Set recording view listener
        recordingView.listener = recordingViewListener

        recordingView.waveformView.isGone = true

        postRecordingBinding.editAudioFlagButton.isGone = true

        // Observe the recorder state
        recorderManager.maxDurationSeconds.observeLiveData { seconds ->
            recordingView.binding.postRecording.postRecordingTimer.text =
                StringUtils.formatSeconds(seconds)
            // Longform warning visibility is refreshed only when the max duration emits, using
            // isLongform's current value at that moment.
            recordingView.setLongformWarningVisible(recorderManager.isLongform.value == true)
        }

        recorderManager.recorderEvents.observeLifecycleAware { event ->
            recordingView.handleRecorderEvent(event)
        }

        recorderManager.simpleVolume.observeLiveData { sampleAmplitude ->
            recordingView.waveformView.setVolume(sampleAmplitude)
        }
    }

    override fun createRecorderConfig(recorderConfig: RecordingConfigFactory): RecordingConfigFactory.RecordingConfig {
        // Recorder Configuration
        val intent = requireActivity().intent
        // Only a positive extra is used. With the extra absent the value is null, and 0 or -5 are
        // also replaced by 60. An extra of 90 gives a 90 second cap.
        val maxDurationSeconds =
            if (intent.hasExtra(CUSTOM_VOICE_MESSAGE_MAX_DURATION)) {
                intent.getIntExtra(CUSTOM_VOICE_MESSAGE_MAX_DURATION, 0)
            } else {
                null
            }

        return recorderConfig.createConfigWithDuration(
            if (maxDurationSeconds != null && maxDurationSeconds > 0) maxDurationSeconds else 60
        )
    }

    private val recordingViewListener =
        object : RecordingView.Listener {
            override fun onEncodingPartComplete(deleting: Boolean) {
                // Post-recording controls appear after every completed part, whatever the deleting
                // flag says.
                recordingView.showPostRecordingControls()
            }

            override fun getBackgroundTrackProcessedFilePath(): String? {
                return null
            }

            override fun getEnhancedBackgroundTrackProcessedFilePath(): String? {
                return null
            }

            override fun isRecordingViewVisible(): Boolean {
                return true
            }

            override fun handleDoneClick() {
                // Without recording permissions the done click does nothing, and no dialog opens.
                if (!hasRecordingPermissions()) return

                // The host context is cast to BaseActivity, so a host of any other type throws a
                // ClassCastException here.
                val dialog =
                    AddSoundDialog(
                        requireContext() as BaseActivity,
                        getString(R.string.send_message_title),
                        getString(R.string.send_message_title),
                        getString(
                            R.string.send_message_text,
                            StringUtils.toDisplayString(
                                this@VoiceMessageRecordFragment.submissionStationName,
                            ),
                        ),
                    ) { caption: String, dialog: AddSoundDialog ->
                        dialog.dialog.setPositiveButtonLoading(true)
                        // The positive button shows loading before the upload starts. Only the
                        // response callback in publishSubmissionToStation changes the dialog after
                        // that.
                        publishSubmissionToStation(StringUtils.safeTrim(caption), dialog)
                    }

                dialog.dialog.showDialog(dialog.activity.supportFragmentManager)
            }

            override fun showUndoWarning(currentDurationsInMillis: List<Long>) {
                // The undo warning is replaced by ordinary back handling, and the list of
                // durations is ignored.
                recordingView.handleBackPress()
            }

            override fun hideUndoWarning(): Boolean {
                return false
            }

            override fun canAddFlags(): Boolean {
                return false
            }

            override fun recordButtonTapped(): Boolean {
                return false
            }

            override fun onEncodingFinished() {
                // No post-encoding required for voice messages
            }

            override fun getAudioRecorderManager(): AudioRecorderManager {
                return this@VoiceMessageRecordFragment.recorderManager
            }

            override fun onAddBackgroundTrackClicked() {
                // No background tracks for voice messages
            }

            override fun onClearBackgroundTrackClicked() {
                // No background tracks for voice messages
            }

            override fun canAddBackgroundTrack(): Boolean {
                return false
            }

            override fun handleBack(): Boolean {
                requireActivity().finish()
                // Finishes the activity and reports true to the view.
                return true
            }

            override fun onStartedRecording() {
                // Uses the same screen name that getSourceViewName returns.
                Analytics.logScreenView("voicemessage_recording", null)

                binding.vmToolbarTitle.setText(R.string.recording)
                binding.vmToolbarTitle.setCompoundDrawables(
                    blinkingRecordingDrawable,
                    null,
                    null,
                    null,
                )
            }

            override fun onStoppedRecording() {
                Analytics.logScreenView("voicemessage_preview", null)

                binding.vmToolbarTitle.setText(R.string.preview_your_audio)
                binding.vmToolbarTitle.setCompoundDrawables(null, null, null, null)
            }

            override fun onRecordingViewReset() {
                binding.vmToolbarTitle.setText(R.string.record_message)
                binding.vmToolbarTitle.setCompoundDrawables(null, null, null, null)
            }
        }

    private fun publishSubmissionToStation(
        caption: String,
        dialog: AddSoundDialog,
    ) {
        // A local copy lets the null and containsAll checks smart-cast a property that this class
        // does not declare.
        val recordingSession = recordingSession

        // Safety check: Ensure encoding is complete
        if (recordingSession == null || !recordingSession.encodedParts.containsAll(recordingSession.encodingParts)) {
            // The upload is refused unless every part in encodingParts also appears in encodedParts,
            // so no part list is sent for a session that fails this check.
            Toast.makeText(
                context,
                "Please wait until audio is processed",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        // The file order follows encodedParts' iteration order.
        val filePaths: List<String> =
            (recordingSession?.encodedParts?.toList() ?: listOf())

        // This callback maps the upload outcome onto the dialog. A null response and a
        // non-successful response both lead to showUploadFailure. The trailing Unit makes the
        // lambda match the callback's function type.
        val response = { response: Response<*>? ->
            if (response != null && response.isSuccessful) {
                val handler = Handler(Looper.getMainLooper())
                val r = {
                    dialog.dismissInstantly()
                    enableScreenLockCloseButton()
                    dialog.showUploadSuccess()
                }
                // On success the dialog's inner dialog is dismissed at once on the next line. One
                // second later, on the main thread, the wrapper is dismissed, the close button is
                // re-enabled and the success view is shown.
                handler.postDelayed(r, 1000)
                dialog.dialog.dismissDialog()
            } else if (response == null) {
                dialog.showUploadFailure()
            } else if (!response.isSuccessful) {
                dialog.showUploadFailure()
            }
            Unit
        }

        // Upload each recorded part, tracking the progress of every file
        UploadUtil.uploadVoiceMessageToStation(
            requireActivity(),
            submissionStationId?.toString()!!,
            caption,
            filePaths,
            response,
            submissionUserId,
        )
    }

    /**
     * Intent extra keys shared with the code that launches the host activity. IS_REPLYING is read
     * in onCreate only by its literal string.
     */
    companion object {
        const val IS_REPLYING = "IS_REPLYING"
        const val SUBMISSION_STATION_NAME = "SUBMISSION_STATION_NAME"
        const val SUBMISSION_STATION_ID = "SUBMISSION_STATION_ID"
        const val SUBMISSION_USER_ID = "SUBMISSION_USER_ID"
        /**
         * Read by createRecorderConfig as a number of seconds. Values of zero or below fall back
         * to 60.
         */
        const val CUSTOM_VOICE_MESSAGE_MAX_DURATION = "customVoiceMessageMaxDurationSeconds"
    }
}
