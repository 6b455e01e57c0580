/*
 * Wraps one RecordingSession at a time and turns its callbacks into observable state for the
 * record screens. Starting a session attaches a listener. Its Started event puts audio routing
 * into call mode and launches a main-thread ticker. The ticker publishes the shown seconds, raises
 * the end warning once and stops the session just short of the configured limit. End events undo
 * all of this. Sample buffers feed a short moving average for the level meter. Finished takes are
 * joined into a file on the IO dispatcher, and a picked background track can be mixed with the
 * segments. The many getters further down are alternate names over the same few fields.
 */
package anchor.service.recorder

import android.content.Context
import android.os.Vibrator
import androidx.lifecycle.MutableLiveData
import anchor.AnchorApp
import anchor.extensions.secondsToMillisLong
import anchor.service.AudioPlayer
import j.AudioRouter
import n.RecorderEvent
import anchor.service.recorder.RecordingConfigFactory.RecordingConfig
import anchor.util.voiceairbrush.IEnhancedBackgroundMusicProcessor
import anchor.util.voiceairbrush.IStreamProcessorProvider
import airbrush.VoiceAirbrushConfig
import anchor.util.AudioVisualizer
import anchor.util.lifecycle.LifecycleAwareObservable
import n.RecordingSession
import fm.anchor.android.R
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AudioRecorderManager(
    context: Context,
    val configuration: RecordingConfig
) : CoroutineScope {

    /** The form the record screens build: their scope and the background-music mixer as well. */
    constructor(
        context: Context,
        configuration: RecordingConfig,
        scope: CoroutineScope,
        enhancedBackgroundMusicProcessor: IEnhancedBackgroundMusicProcessor?
    ) : this(context, configuration) {
        // Runs after the primary constructor, so every field initializer, including the audio
        // routing setup, has already run when scope and processor are stored.
        this.scope = scope
        this.enhancedBackgroundMusicProcessor = enhancedBackgroundMusicProcessor
    }

    /** The screen's scope, when it gave one. */
    var scope: CoroutineScope? = null
        private set

    /**
     * Null unless the four-argument constructor supplied it; processBackgroundTrack returns
     * without doing anything while it is null.
     */
    var enhancedBackgroundMusicProcessor: IEnhancedBackgroundMusicProcessor? = null
        private set

    companion object {
        /**
         * Ticker period of the elapsed-time loop; as seconds (0.1) it is also the margin
         * isNearLimit keeps before the limit.
         */
        private const val REC_UPDATE_CHECK_MS = 100L
        /**
         * Window length of the level meter's moving average, in samples; unrelated to the config's
         * maxSampleCount, which limits segments.
         */
        private const val RECORDING_SAMPLES_MAX = 24
        private const val RECORDING_VIBRATE_TIME_MS = 100L
    }

    /**
     * finishRecording fills only outputFile; the other fields stay null.
     */
    data class RecordingInfo(
        var outputFile: File? = null,
        val tempFile: File? = null,
        val maxSeconds: Int? = null,
        val title: String? = null,
        val sampleRate: Int? = null
    ) {
        /** The take's finished file, as the record screens read it. */
        val file: File? get() = outputFile
    }

    /**
     * Coroutines launched on this scope run on the main thread, so LiveData and observable values
     * can be assigned through value directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Replacing the session moves the listener: the old session's listener is cleared first, so
     * events from a replaced or reset session no longer reach this manager.
     */
    var recorder: RecordingSession? = null
    set(value) {
        field?.listener = null
        field = value
        field?.listener = recorderListener
    }
    /**
     * Assigning a new job or null cancels the previous one, so at most one ticker runs;
     * cancelElapsedTimeJob relies on this.
     */
    private var elapsedTimeJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Speakerphone is turned on unless a headset is connected, checked once when the manager is
     * built; nothing here checks again later.
     */
    private val settings = AudioRouter(context.applicationContext).apply {
        val headphones = isHeadsetConnected()
        setSpeakerphoneOn(!headphones)
    }

    /** The voice model the sessions enhance their segments with. */
    private val streamProcessorProvider: IStreamProcessorProvider = VoiceAirbrushConfig(context.applicationContext)

    /**
     * Written only by recordPauseTime and cleared by reset; pauseTimes is a read-only view of this
     * same list, so readers see both changes.
     */
    private val pauseTimesList = ArrayList<Long>()
    val pauseTimes: List<Long> = pauseTimesList

    val recordingInfo = MutableLiveData<RecordingInfo?>()
    val elapsedSecondsLive = MutableLiveData<Int?>().apply { value = 0 }
    /**
     * Set to true when the ticker stops the session at the limit; updateStatus recomputes it and
     * reset returns it to null.
     */
    val nearLimitWarning = LifecycleAwareObservable<Boolean?>()
    /**
     * True once the remaining time is within warnThresholdSec, the condition hasTimeRemaining
     * computes; null after reset.
     */
    val hasTimeRemainingFlag = LifecycleAwareObservable<Boolean?>()
    val recordingState = LifecycleAwareObservable<RecorderEvent>()
    val noAudioEvent = LifecycleAwareObservable<Unit?>()

    private val updateIntervalMs = REC_UPDATE_CHECK_MS
    private val updateIntervalSeconds = updateIntervalMs / 1_000f
    private val maxSampleCount = RECORDING_SAMPLES_MAX
    private val amplitudeSamples = ArrayList<Float>()

    val amplitudeLive = MutableLiveData<Float>().apply { value = 0f }

    private val recorderListener = object : AudioRecorderListener {
        // Keeps a moving average of at most 24 levels, but a loud sample clears the window so the
        // meter jumps up at once and falls back only gradually. On the first sample the list is
        // empty, its average is NaN and the comparison is false, so nothing is cleared. Example:
        // with 0.2 and 0.2 in the window, a new 0.6 above the talking threshold clears it and the
        // meter shows 0.6; a following 0.3 then gives 0.45.
        override fun onNewRecordingSample(sample: ByteBuffer) {
            val average = AudioVisualizer.averageLevel(sample)
            if (average > amplitudeSamples.average() && average > AudioVisualizer.VolumeLevel.NORMAL_TALKING.range.start) {
                amplitudeSamples.clear()
            }

            amplitudeSamples.add(average)

            // Drops the oldest level so the window never exceeds 24 entries.
            if (amplitudeSamples.size > maxSampleCount) {
                amplitudeSamples.removeAt(0)
            }

            val latestAmplitude = amplitudeSamples.average().toFloat()
            amplitudeLive.value = latestAmplitude
        }

        override fun onNoAudioDetected() {
            noAudioEvent.value = Unit
        }

        override fun onRecordingStateEvent(stateEvent: RecorderEvent) {
            recordingState.value = stateEvent

            // On Started: a fresh meter window, call-mode routing and a ticker that resumes from
            // the duration already recorded.
            if (stateEvent == RecorderEvent.Started) {
                amplitudeSamples.clear()

                settings.beginCall()
                startElapsedTimeCounter()
            } else if (stateEvent is RecorderEvent.Canceled
                || stateEvent is RecorderEvent.Finished
                || stateEvent is RecorderEvent.Stopped) {
                // Canceled, Finished and Stopped all zero the meter, pause the player, leave call
                // mode and cancel the ticker; other events are only forwarded.
                amplitudeLive.value = 0f

                AudioPlayer.pause()
                settings.endCall()
                cancelElapsedTimeJob()
            }
        }
    }

    /**
     * Per-segment durations in milliseconds from the session; empty without a session, so the
     * total below is then 0.
     */
    fun getRecorderTimestamps(): List<Long> {
        return recorder?.segmentDurations ?: emptyList()
    }

    fun getRecordingDurationMs(): Long {
        return getRecorderTimestamps().sum()
    }

    /**
     * Stores a mark in milliseconds: wall time since the session's start plus the recorded
     * duration truncated to whole seconds. Example: start 10 000 ms ago and 4.7 s recorded gives
     * 10 000 + 4 000 = 14 000. Returns null and stores nothing when there is no session or start
     * time.
     */
    fun recordPauseTime(): Unit? {
        return recorder?.startTimeMillis?.let {
            val startMillis = it.toLong()
            val elapsed = getElapsedSeconds().toLong().secondsToMillisLong()
            val currentTime = System.currentTimeMillis()
            pauseTimesList.add((currentTime - startMillis) + elapsed)
            Unit
        }
    }

    /**
     * Each call replaces any current session with a new one named "temp" in the config's
     * directory; the setter attaches the listener, and the ticker and call routing wait for that
     * session's Started event.
     */
    fun startRecording() {
        recorder = RecordingSession("temp", configuration.directory, streamProcessorProvider)
    }

    private fun getElapsedSeconds() = getRecordingDurationMs() / 1_000f

    /**
     * True once the remaining time is at most warnThresholdSec: for a 55 s limit with a 10 s
     * margin, from 45 s elapsed on.
     */
    private fun hasTimeRemaining(elapsedSeconds: Float): Boolean {
        return configuration.maxDurationSec - elapsedSeconds <= configuration.warnThresholdSec
    }

    /**
     * True from 0.1 s before the limit, for example at 54.9 s for a 55 s limit.
     */
    private fun isNearLimit(elapsedSeconds: Float): Boolean {
        return elapsedSeconds >= configuration.maxDurationSec - updateIntervalSeconds
    }

    /**
     * Needs both the recorded duration under the limit and the segment count under maxSampleCount;
     * with that count's default of 1, a session holding one segment can take no more, while user
     * configs allow any number.
     */
    fun canContinueRecording(): Boolean {
        return getElapsedSeconds() < configuration.maxDurationSec
            && (recorder?.files?.size ?: 0) < configuration.maxSampleCount
    }

    fun updateStatus() {
        // Drops the session's last segment first, so both flags are recomputed from the shorter
        // duration and can turn back to false.
        recorder?.removeLastRecordedSegment()
        nearLimitWarning.value = isNearLimit(getElapsedSeconds())
        hasTimeRemainingFlag.value = hasTimeRemaining(getElapsedSeconds())
    }

    fun reset() {
        // Setting recorder to null also detaches the listener; the flags below return to null,
        // their value before any take.
        recorder = null

        pauseTimesList.clear()

        recordingInfo.value = null
        elapsedSecondsLive.value = 0

        nearLimitWarning.value = null
        hasTimeRemainingFlag.value = null
    }

    private fun vibrateDevice() {
        (AnchorApp.instance?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(RECORDING_VIBRATE_TIME_MS)
    }

    /**
     * Skipped while the speakerphone is on.
     */
    private fun playEndWarning() {
        if (settings.isSpeakerphoneOff()) {
            AudioPlayer.playResource(R.raw.record_end_warning, true)
        }
    }

    private fun startElapsedTimeCounter() {
        // Back-dates the stopwatch by the recorded duration, so a resumed session continues from
        // its segments' total: with 20 s already recorded, 5 s into the new segment shows 25 s.
        val stopwatchStart = System.currentTimeMillis() - getRecordingDurationMs()

        elapsedTimeJob = launch {
            while (isActive) {
                // The loop ends as soon as the session is no longer running, whatever stopped it.
                if (recorder?.isRunning() != true) {
                    break
                }

                val currentTime = System.currentTimeMillis() - stopwatchStart
                val convertedSeconds = currentTime / 1_000f

                // Shown seconds are scaled by ratio: in the default config, 27.5 s × 60/55 = 30.
                elapsedSecondsLive.value = (convertedSeconds * configuration.ratio).toInt()

                if (hasTimeRemaining(convertedSeconds)) {
                    // The warning plays once, because later ticks find the flag already true; only
                    // updateStatus or reset clearing it allows another.
                    if (hasTimeRemainingFlag.value != true) {
                        // Play audio end warning
                        playEndWarning()
                        hasTimeRemainingFlag.value = true
                    }
                }

                // Stop recording instantly if near max length
                if (isNearLimit(convertedSeconds)) {
                    // After stopping, the loop breaks at once rather than waiting for the
                    // session's Stopped event to cancel it.
                    recorder?.stop()
                    nearLimitWarning.value = true
                    vibrateDevice()
                    break
                }

                delay(updateIntervalMs)
            }
        }
    }

    private fun cancelElapsedTimeJob() {
        // Going through the setter, this cancels the running ticker.
        elapsedTimeJob = null
    }

    // ---- the names the record screens call these members by ----

    /** The recording session; null until [prepare]. */
    val session: RecordingSession? get() = recorder
    val currentRecording: RecordingSession? get() = recorder
    val recordingSession: RecordingSession? get() = recorder
    val currentSession: RecordingSession? get() = recorder

    val config: RecordingConfig get() = configuration
    val warningMarginSeconds: Int get() = configuration.warnThresholdSec

    /** The recorder's events ([recordingState]) under the screens' names. */
    val events: LifecycleAwareObservable<RecorderEvent> get() = recordingState
    val recorderEvents: LifecycleAwareObservable<RecorderEvent> get() = recordingState
    val noAudioDetected: LifecycleAwareObservable<Unit?> get() = noAudioEvent

    /** The near-the-end warning ([hasTimeRemainingFlag]) and the limit ([nearLimitWarning]). */
    val warningVisible: LifecycleAwareObservable<Boolean?> get() = hasTimeRemainingFlag
    val limitReached: LifecycleAwareObservable<Boolean?> get() = nearLimitWarning

    /** The finished take's file state ([recordingInfo]). */
    val stateSubject: MutableLiveData<RecordingInfo?> get() = recordingInfo

    /** Flags set while recording are the pause times. */
    val flags: List<Long> get() = pauseTimes

    /** The shown recording time in seconds ([elapsedSecondsLive]) and the near-the-end warning. */
    val elapsedSeconds: MutableLiveData<Int?> get() = elapsedSecondsLive
    val maxDurationSeconds: MutableLiveData<Int?> get() = elapsedSecondsLive
    val isLongform: LifecycleAwareObservable<Boolean?> get() = hasTimeRemainingFlag
    val simpleVolume: MutableLiveData<Float> get() = amplitudeLive
    val amplitude: MutableLiveData<Float> get() = amplitudeLive

    fun hasCapacity(): Boolean = canContinueRecording()
    fun addFlag(): Unit? = recordPauseTime()
    fun prepare() = startRecording()
    fun createSession() = startRecording()
    fun isRecordingAllowed(): Boolean = canContinueRecording()
    fun clearSession() = reset()

    /** Deletes the take's finished file, which no longer matches its segments. */
    fun discardPending() {
        // Deletes only the file; recordingInfo still refers to it afterwards.
        recordingInfo.value?.outputFile?.delete()
    }

    /**
     * Joins the session's segments into the take's file off the main thread, then reports the
     * last part encoded, or a failed finish (code 0) when nothing could be written.
     */
    fun finishRecording() {
        // Captures the session now, so a later prepare or reset does not change which segments are
        // written.
        val session = recorder ?: return
        // The millisecond timestamp in the name keeps successive takes in the same directory
        // apart.
        val out = File(configuration.directory, "take_${System.currentTimeMillis()}.wav")
        launch {
            // Creating the directory and writing run on the IO dispatcher; the result is then
            // handled back on the main thread.
            val written = kotlinx.coroutines.withContext(Dispatchers.IO) {
                configuration.directory.mkdirs()
                session.writeTake(out)
            }
            if (written) {
                recordingInfo.value = RecordingInfo(outputFile = out)
                recordingState.value = RecorderEvent.EncodingPartComplete(true)
            } else {
                // Set directly on recordingState rather than through the listener, so the
                // listener's end-of-take steps do not run for this event.
                recordingState.value = RecorderEvent.Finished(0, false, getRecordingDurationMs())
            }
        }
    }

    // ---- the background track picked for the take ----

    /** A picked background track, and its mixes with the take once processed. */
    data class BackgroundTrackState(
        val trackId: Int? = null,
        val track: String? = null,
        val downloadedFile: File? = null,
        val url: String? = null,
        val leadInDuration: Int? = null,
        val processedFilePath: String? = null,
        val enhancedProcessedFilePath: String? = null
    ) {
        /**
         * Null until the track has been downloaded.
         */
        val trackPath: String? get() = downloadedFile?.absolutePath
    }

    val backgroundTrack = MutableLiveData<BackgroundTrackState?>()

    /** Each time mixing the background track with the take gave no file. */
    val errorEvents = MutableLiveData<Any?>()

    /** Each mix of the take with its background track that is ready. */
    val encodingEvents = MutableLiveData<BackgroundTrackState?>()
    val selectedTrack: MutableLiveData<BackgroundTrackState?> get() = backgroundTrack

    /** Stops the preview that plays the take with its track. */
    fun stopBackgroundTrack() {
        recorder?.playback?.stop()
    }

    /**
     * Mixes the take's segments, and its enhanced segments when each has one, with the downloaded
     * track; the mixes land in [backgroundTrack].
     */
    fun processBackgroundTrack() {
        // Returns without doing anything when there is no picked track, downloaded file, mixer or
        // session.
        val state = backgroundTrack.value ?: return
        val trackFile = state.downloadedFile ?: return
        val processor = enhancedBackgroundMusicProcessor ?: return
        val parts = recorder?.files?.map { it.absolutePath } ?: return
        // Enhanced segments are passed only when there is one for every segment; otherwise null is
        // passed.
        val enhancedParts = recorder?.enhancedSegmentFiles?.takeIf { it.size == parts.size }
        (scope ?: this).launch {
            val mix = processor.applyBackgroundTracks(parts, enhancedParts, trackFile, state.leadInDuration ?: 0)
            // Applied only while the same track is still picked.
            if (backgroundTrack.value?.trackId == state.trackId) {
                // Keeps the picked track's other fields and adds only the two mix paths; two null
                // trackIds also count as the same track.
                backgroundTrack.value = state.copy(
                    processedFilePath = mix.processedFile?.absolutePath,
                    enhancedProcessedFilePath = mix.enhancedProcessedFile?.absolutePath
                )
                // A missing main mix counts as a failure even when the enhanced mix exists.
                if (mix.processedFile == null) errorEvents.value = Unit else encodingEvents.value = backgroundTrack.value
            }
        }
    }
}
