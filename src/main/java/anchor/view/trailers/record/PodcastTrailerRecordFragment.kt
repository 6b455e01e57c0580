/*
 * Runs the screen where a user records or imports a podcast trailer of up to one minute and can
 * play an example trailer. The record button starts and stops sessions on the inherited
 * recorderManager, and the import button opens a file picker and checks the length of the chosen
 * file. Recorder events and media player states are turned into view-model state, and the root
 * view renders that state. Both view models are scoped to the activity, so the trailer flow view
 * model receives a navigation event with the path of the finished take. A one-time intro animation
 * runs on the first visit, and a shared preference records that it has run.
 */
package anchor.view.trailers.record

import anchor.BaseActivity
import anchor.service.recorder.ProximitySensorObserver
import anchor.util.MediaPlayerLifecycleObserver
import anchor.util.files.importing.ImportAudioHelper
import anchor.view.addsound.RecordButtonListener
import anchor.view.addsound.RecordFragment
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.trailers.PodcastTrailerAnimationManager
import anchor.view.trailers.TrailerFlowViewModel
import android.animation.ValueAnimator
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import extensions.doAfterLayout
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentRecordPodcastTrailerBinding
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import anchor.service.recorder.RecordingConfigFactory
import n.RecorderEvent
import recorder.RecordingImportTask
import extensions.resolveAttributeResId

/**
 * The base RecordFragment supplies recorderManager, proximitySensorObserver, getCurrentRecording
 * and the observe helpers used here; this class connects them to the trailer view and view models.
 */
class PodcastTrailerRecordFragment : RecordFragment(R.layout.fragment_record_podcast_trailer) {

    /**
     * Filled by appComponent.inject in onCreate. The activityViewModels delegates below read it
     * only when a view model is first used, so injection must happen before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentRecordPodcastTrailerBinding::bind)
    /**
     * Holds the current view binding, so it is dropped in onDestroyView, and getAnimationManager
     * builds a fresh one for the next view.
     */
    private var animationManager: PodcastTrailerAnimationManager? = null

    override fun getSourceViewName(): String = "podcast_trailer_recording"
    override fun shouldUseProximitySensor(): Boolean = true

    private val flowViewModel: TrailerFlowViewModel by activityViewModels { viewModelFactory }
    private val viewModel: PodcastTrailerRecordViewModel by activityViewModels { viewModelFactory }

    /**
     * Added to the view lifecycle at the end of onViewCreated; its playerState is mapped onto
     * previewViewState there.
     */
    private val mediaPlayerObserver = MediaPlayerLifecycleObserver()

    /**
     * Lazy because requireContext fails before the fragment is attached. The host must be a
     * BaseActivity for the cast to succeed, and the helper observes the activity lifecycle, not
     * the fragment's.
     */
    private val importAudioHelper: ImportAudioHelper by lazy {
        val activity = requireContext() as BaseActivity
        val helper = ImportAudioHelper(activity, activity.supportFragmentManager)
        activity.lifecycle.addObserver(helper)

        // Only the first imported file is used; an empty import list returns without doing
        // anything.
        observeEvents(helper.importedFiles) { fileImports ->
            val file = fileImports.firstOrNull()?.file ?: return@observeEvents

            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.absolutePath)
            // The duration is a string of milliseconds, and a missing value counts as 0. For
            // example, "75000" exceeds 60000 and shows the too-long dialog, while "45000" or null
            // goes on to import.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Imported trailers may be at most one minute long
            if ((duration ?: "0").toInt() > 1000 * 60L * 1) {
                val builder = AlertDialogFragment.Builder(this)
                builder.setTitle(R.string.trailer_audio_import_too_long_dialog_title)
                builder.setMessage(R.string.trailer_audio_import_too_long_dialog_message)
                builder.setActionGravity(Gravity.START)
                builder.setPositiveButtonText(R.string.import_another_file)
                builder.setNegativeButtonText(R.string.never_mind)
                val dialog = builder.build()
                // Choosing another file dismisses this dialog and asks for permission again before
                // reopening the audio picker.
                dialog.onPositiveClickListener = { alert ->
                    alert.dismiss()
                    ImportAudioHelper.requestAudioImportPermission(requireContext() as BaseActivity) {
                        importLauncher.launch("audio/*")
                    }
                }
                dialog.show(parentFragmentManager)
            } else {
                // If getCurrentRecording returns null after prepare, the imported file is not
                // used. Otherwise the import task runs on its own thread and is given a Handler
                // bound to the main looper.
                recorderManager.prepare()
                getCurrentRecording()?.let { recording ->
                    val handler = Handler(Looper.getMainLooper())
                    Thread(RecordingImportTask(file, handler, recording)).start()
                }
            }
        }
        helper
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. A null uri, returned when the picker is
     * cancelled, is ignored.
     */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { importAudioHelper.importUri(uri) }
    }

    /**
     * During a recording, back stops the session, keeps the take via setLeaveOnUserCancel,
     * restores the import text and reports the press as handled. In every other state it returns
     * false so the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.viewState.value == PodcastTrailerRecordViewModel.ViewState.RECORDING) {
            binding.toolImport.isVisible = true // Show the import text
            getCurrentRecording()?.setLeaveOnUserCancel()
            recorderManager.currentSession?.stop()

            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationManager = null
    }

    override fun onViewCreated(view: View, outState: Bundle?) {
        super.onViewCreated(view, outState)

        // These are click events from the root view; both paths log analytics before acting.
        observeEvents(binding.root.events) { event ->
            when (event) {
                PodcastTrailerRecordView.Event.IMPORT_CLICK -> {
                    Analytics.logEvent("podcast_trailer_recording_import_button_tapped")
                    ImportAudioHelper.requestAudioImportPermission(requireContext() as BaseActivity) {
                        importLauncher.launch("audio/*")
                    }
                }
                PodcastTrailerRecordView.Event.PREVIEW_CLICK -> {
                    Analytics.logEvent("podcast_trailer_recording_example_button_tapped")
                    viewModel.apply {
                        val isPlayerPlaying = mediaPlayerObserver.mediaPlayer.isPlaying
                        // With no URL yet, the first tap starts getTrailerPreview and marks the
                        // preview LOADING; later taps while loading are ignored. Once a URL
                        // exists, each tap toggles playback, so a playing preview gets
                        // requestPreview(false).
                        val urlIsEmpty = previewUrl.value.isNullOrBlank()
                        if (urlIsEmpty) {
                            // The preview url has to be fetched before it can be played
                            val isPreviewLoading = (previewViewState.value ==
                                    PodcastTrailerRecordViewModel.PreviewViewState.LOADING)

                            if (!isPreviewLoading) {
                                previewViewState.value = PodcastTrailerRecordViewModel.PreviewViewState.LOADING
                                getTrailerPreview()
                            }
                        } else {
                            requestPreview(!isPlayerPlaying)
                        }
                    }
                }
            }
        }

        val root = binding.root
        val preferences = UserPreferences.sharedPreferences!!
        // The flag is saved with commit, which writes synchronously before the animation starts,
        // so the intro plays only once per install. With a shared-element transition, the
        // background fades from the theme base colour to the recording colour over 500 ms and the
        // text animates after the transition ends. Without one, the shortened animation runs after
        // layout.
        if (!preferences.getBoolean("hasAnimatedCreatePodcastTrailer", false)) {
            UserPreferences.sharedPreferences!!.edit().putBoolean("hasAnimatedCreatePodcastTrailer", true).commit()
            (sharedElementEnterTransition as? Transition)?.let { transition ->
                val manager = getAnimationManager()
                val startColor = ContextCompat.getColor(manager.binding.root.context,
                    resolveAttributeResId(manager.binding.root.context, R.attr.baseBackgroundBase))
                val endColor = ContextCompat.getColor(manager.binding.root.context, R.color.recording_background)
                ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    duration = 500L
                    addUpdateListener {
                        manager.binding.root.setBackgroundColor(
                            ColorUtils.blendARGB(startColor, endColor, it.animatedFraction))
                    }
                    start()
                }
                transition.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        getAnimationManager().animateTryAndImportText()
                    }
                })
            } ?: root.doAfterLayout {
                getAnimationManager().animateShortened()
            }
        }

        // Every newly created view starts in the EXAMPLE state, whatever the activity-scoped view
        // model held before.
        viewModel.viewState.value = PodcastTrailerRecordViewModel.ViewState.EXAMPLE

        viewModel.apply {
            observeLiveData(viewState) { state -> binding.root.showViewState(state) }
            // previewEnabled is sent when the recorder stops. The first pending path of the
            // current recording is passed on as RecordingFinished; with no recording or no path,
            // nothing is posted.
            observeEvents(previewEnabled) {
                getCurrentRecording()?.pendingPaths?.firstOrNull()?.let { path ->
                    flowViewModel.postNavigationEvent(TrailerFlowViewModel.NavigationEvent.RecordingFinished(path))
                }
            }
            observeLiveData(previewViewState) { state ->
                binding.root.showPreviewState(state)
            }

            // Each new URL pauses any playback, resets the player and prepares the new source
            // asynchronously. The PREPARING state then shows as LOADING until the observer reports
            // another state.
            observeLiveData(previewUrl) { url ->
                mediaPlayerObserver.apply {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        playerState.value = MediaPlayerLifecycleObserver.PlayerState.AWAITING_PLAY
                    }
                    mediaPlayer.apply {
                        reset()
                        setDataSource(url)
                        prepareAsync()
                    }
                    playerState.value = MediaPlayerLifecycleObserver.PlayerState.PREPARING
                }
            }
            // PLAY is left to playIfReady. STOP pauses only a playing player and marks it
            // AWAITING_PLAY.
            observeEvents(previewEvents) { event ->
                when (event) {
                    PodcastTrailerRecordViewModel.PreviewEvent.PLAY -> mediaPlayerObserver.playIfReady()
                    PodcastTrailerRecordViewModel.PreviewEvent.STOP -> {
                        with(mediaPlayerObserver) {
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.pause()
                                playerState.value = MediaPlayerLifecycleObserver.PlayerState.AWAITING_PLAY
                            }
                        }
                    }
                }
            }
        }

        binding.trailerTutorialToolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        observeLiveData(proximitySensorObserver.proximityState) { state ->
            if (state == ProximitySensorObserver.ProximityState.PHONE_TO_EAR) {
                Analytics.logEvent("podcast_trailer_recording_proximity_triggered")
            }
        }

        // Each take resets and then prepares the recorder before starting, so each press of record
        // begins a new session. The import text hidden here is shown again by onBackPressed.
        binding.trailerTutorialRecordButton.setListener(object : RecordButtonListener {
            override fun startRecording() {
                Analytics.logEvent("podcast_trailer_recording_record_button_tapped")

                binding.toolImport.isGone = true // Hide the import text

                recorderManager.reset()
                recorderManager.prepare()
                recorderManager.currentSession?.start(null, false)
            }

            override fun stopRecording() {
                // Start and stop taps log the same event name.
                Analytics.logEvent("podcast_trailer_recording_record_button_tapped")
                recorderManager.currentSession?.stop()
            }

            override fun handleClick(): Boolean = false
        })

        // A null elapsed value is shown as 0 seconds.
        observeLiveData(recorderManager.elapsedSecondsLive) { seconds ->
            binding.root.showRecordingTime(seconds ?: 0)
        }
        observeEvents(recorderManager.warningVisible) {
            binding.root.showRecordingWarning()
        }

        // Started stops any example playback and shows the recording view. Stopped fires
        // previewEnabled, which navigates on with the take. Canceled and Finished return to the
        // example view, and other events change nothing.
        observeEvents(recorderManager.events) { event ->
            viewModel.apply {
                when (event) {
                    RecorderEvent.Started -> {
                        requestPreview(false)
                        viewState.value = PodcastTrailerRecordViewModel.ViewState.RECORDING
                    }
                    RecorderEvent.Stopped -> previewEnabled.send(true)
                    is RecorderEvent.Canceled, is RecorderEvent.Finished ->
                        viewState.value = PodcastTrailerRecordViewModel.ViewState.EXAMPLE
                    else -> Unit
                }
            }
        }

        observeLiveData(recorderManager.amplitudeLive) { ratio ->
            binding.root.setWaveformVolume(ratio)
        }

        viewLifecycleOwner.lifecycle.addObserver(mediaPlayerObserver)
        // Each player state maps to the preview state of the same meaning, and the
        // previewViewState observer above then redraws the preview control.
        observeLiveData(mediaPlayerObserver.playerState) { state ->
            viewModel.previewViewState.value = when (state) {
                MediaPlayerLifecycleObserver.PlayerState.PREPARING ->
                    PodcastTrailerRecordViewModel.PreviewViewState.LOADING
                MediaPlayerLifecycleObserver.PlayerState.PLAYING ->
                    PodcastTrailerRecordViewModel.PreviewViewState.PLAYING
                MediaPlayerLifecycleObserver.PlayerState.AWAITING_PLAY ->
                    PodcastTrailerRecordViewModel.PreviewViewState.AWAITING_PLAY
            }
        }
    }

    /**
     * Trailers use the factory's default recording config, with no changes.
     */
    override fun createRecorderConfig(baseConfig: RecordingConfigFactory) =
        baseConfig.createDefaultConfig()

    /**
     * Builds the manager on first use after each view creation and then reuses it until
     * onDestroyView clears it.
     */
    private fun getAnimationManager() = animationManager ?: run {
        PodcastTrailerAnimationManager(binding).also { animationManager = it }
    }
}
