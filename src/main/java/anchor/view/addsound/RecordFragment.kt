/*
 * Base fragment for recording screens. After injection in onCreate, onViewCreated builds an
 * AudioRecorderManager from the subclass's recording config and watches its events. The
 * speakerphone and the proximity sensor turn on when recording starts and off when it stops, is
 * canceled or finishes. While attached, the sensor observer times each stretch the phone is held
 * to the ear and logs it to analytics. Subclasses supply the config and the source view name, and
 * may opt into the sensor.
 */
package anchor.view.addsound

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import anchor.BaseActivity
import anchor.service.recorder.ProximitySensorObserver
import anchor.util.voiceairbrush.IEnhancedBackgroundMusicProcessor
import anchor.view.BackgroundTracksContract
import anchor.view.BackgroundTracksRequest
import anchor.view.BaseFragment
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import airbrush.VoiceAirbrushConfig
import results.BackgroundTracksResultCallback
import j.AudioRouter
import fm.anchor.android.R
import javax.inject.Inject
import anchor.service.recorder.AudioRecorderManager
import anchor.service.recorder.RecordingConfigFactory
import n.RecorderEvent
import n.RecordingSession
import anchor.util.analytics.Analytics

abstract class RecordFragment(@LayoutRes defaultLayout: Int = 0) : BaseFragment(defaultLayout) {
    @Inject
    lateinit var recorderConfigurationFactory: RecordingConfigFactory

    @Inject
    lateinit var voiceAirbrushConfig: VoiceAirbrushConfig

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var enhancedBackgroundMusicProcessor: IEnhancedBackgroundMusicProcessor

    /**
     * Assigned only in onViewCreated; reading it earlier, for example through getCurrentRecording,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recorderManager: AudioRecorderManager

    /**
     * Registered during construction, since activity-result launchers must be registered before
     * the fragment starts; results go to BackgroundTracksResultCallback.
     */
    private val backgroundTracksLauncher =
        registerForActivityResult(BackgroundTracksContract(), BackgroundTracksResultCallback(this))

    /**
     * Built on first access, which needs an attached activity. PHONE_TO_EAR stamps the time, and
     * moving away logs the elapsed milliseconds: ear at 2,000 and away at 5,000 logs 3000.
     */
    protected val proximitySensorObserver: ProximitySensorObserver by lazy {
        ProximitySensorObserver(requireActivity() as BaseActivity).apply {
            observeLiveData(proximityState) { proximityState ->
                when (proximityState) {
                    ProximitySensorObserver.ProximityState.PHONE_TO_EAR -> {
                        recordingStartTimeMillis = System.currentTimeMillis()
                    }
                    ProximitySensorObserver.ProximityState.PHONE_AWAY_FROM_EAR -> {
                        recordingStartTimeMillis?.let {
                            val proximityTime = System.currentTimeMillis() - it
                            analytics.logEvent(
                                "recording_proximity_sensor_session", mapOf(
                                    "proximity_recording_time_millis" to proximityTime.toString(),
                                    "source_view" to getSourceViewName()
                                )
                            )
                        }

                        // Clearing the stamp means a repeated away event logs nothing.
                        recordingStartTimeMillis = null
                    }
                }
            }
        }
    }

    private var recordingStartTimeMillis: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads analytics and the config factory.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreenView(getSourceViewName(), null)

        val manager = createRecorderManager().apply {
            observeLifecycleAware(recorderEvents) { event ->
                when {
                    // Started is matched by equality, while Canceled and Finished are matched by
                    // type, so any instance of those ending events turns the sensor off.
                    event == RecorderEvent.Started -> setProximitySensorActive(true)
                    event == RecorderEvent.Stopped ||
                    event is RecorderEvent.Canceled ||
                    event is RecorderEvent.Finished -> setProximitySensorActive(false)
                }
            }
            observeLifecycleAware(noAudioDetected) {
                DialogFactory.createNoAudioDetectedDialog(requireContext())
                    .showDialog(parentFragmentManager)
            }
        }

        recorderManager = manager

        // If the new manager already reports an active recording, the sensor turns on at once
        // instead of waiting for a Started event.
        if (manager.currentRecording?.isActive() == true) {
            setProximitySensorActive(true)
        }
    }

    /**
     * Open so subclasses can swap in another manager; the default ties its coroutines to the
     * fragment's lifecycleScope.
     */
    open fun createRecorderManager(): AudioRecorderManager {
        return AudioRecorderManager(
            requireContext(),
            createRecorderConfig(recorderConfigurationFactory),
            lifecycleScope,
            enhancedBackgroundMusicProcessor
        )
    }

    /**
     * The speakerphone always follows active. The observer is attached to the view lifecycle only
     * when the screen opts in and active is true; otherwise it is cleared and detached. The else
     * branch reads the lazy observer, so it is created even on screens that never use the sensor.
     */
    fun setProximitySensorActive(active: Boolean) {
        val activity = requireActivity()
        AudioRouter.setSpeakerphoneOn(activity, active)
        if (shouldUseProximitySensor() && active) {
            viewLifecycleOwner.lifecycle.addObserver(proximitySensorObserver)
        } else {
            proximitySensorObserver.clear()
            viewLifecycleOwner.lifecycle.removeObserver(proximitySensorObserver)
        }
    }

    protected fun getBackgroundTracksLauncher(): ActivityResultLauncher<BackgroundTracksRequest> {
        return this.backgroundTracksLauncher
    }

    abstract fun createRecorderConfig(
        recorderConfigFactory: RecordingConfigFactory
    ): RecordingConfigFactory.RecordingConfig
    abstract fun getSourceViewName(): String
    /** Screens that don't say use no proximity sensor. */
    open fun shouldUseProximitySensor(): Boolean = false

    fun hasRecordingPermissions(): Boolean {
        // A missing or empty recording passes; otherwise every recorded file must exist.
        val hasRecording =
            if (getCurrentRecording()?.files?.isEmpty() != false)
                true
            else
                getCurrentRecording()?.fileList()?.map {
                    it.exists()
                }?.reduceRight { b, acc ->
                    b && acc
                } ?: false
        // The error dialog appears only on failure; the boolean is returned either way.
        if (!hasRecording) {
            AlertDialogFragment.Builder(this)
                .setTitle(R.string.s_error)
                .setMessage(R.string.error_while_recording_make_sure_microphone_permission_is_enabled_message)
                .setPositiveButtonText(R.string.s_ok)
                .build()
                .showDialog(parentFragmentManager)
        }
        return hasRecording
    }

    /** The current take, as the voice message screen names it. */
    val recordingSession: RecordingSession? get() = getCurrentRecording()

    /** Lets the device lock its screen again once the take has been handed off. */
    fun enableScreenLockCloseButton() {
        requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun getCurrentRecording(): RecordingSession? {
        // Depends on recorderManager, so it is valid only once onViewCreated has run.
        return recorderManager.currentRecording
    }
}
