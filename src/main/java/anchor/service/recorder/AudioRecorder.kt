/*
 * Records microphone audio into a series of numbered files and hands them on for processing and
 * upload. startRecording adds a path to filePaths, picks the first AudioRecord setup that
 * initializes, and starts an EncoderSession fed by AudioCapture. The encoder callbacks post their
 * work to the main looper, where CompletedRunnable reports Completed, then processes or deletes
 * the file and marks its path in finishedFiles. upload and requestStop share skipNextStop: upload
 * waits while any path is unfinished, and the next requestStop then returns without finishing the
 * uploader. stopRecording stops the current encoder, which leads to onStopped.
 */
package anchor.service.recorder

import a.LogoutReasonRunnable
import a.logDebug
import anchor.api.model.Audio
import anchor.util.AudioCapture
import anchor.util.EncoderSession
import anchor.util.MediaEncoder
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import c.toFileName
import d.AudioUrl
import i.FileProcessor
import i.NoAudioDetectedRunnable
import io.realm.RealmList
import j.UploadOptions
import j.UploadRunner
import j.Uploader
import java.io.File
import java.nio.ByteBuffer
import o.CrashlyticsHolder

class AudioRecorder(private val fileNamePrefix: String, private val directory: File) {

    /**
     * States sent to the listener; within this class only Started and Completed are emitted.
     */
    sealed class RecordingState {
        object Started : RecordingState()
        object Idle : RecordingState()
        class Error(val code: Int) : RecordingState()
        class Active(val active: Boolean) : RecordingState()
        /**
         * fileIndex is the 0-based position of the file's path in filePaths; durationMillis is -1
         * when no start time was recorded.
         */
        class Completed(val fileIndex: Int, val durationMillis: Long, val stereo: Boolean) : RecordingState()
    }

    /**
     * Tried highest first; findAudioRecord returns the first rate that yields a working recorder.
     */
    private val sampleRates = intArrayOf(44100, 22050, 16000, 11025, 8000)
    private var recordingSession: EncoderSession? = null

    // Notified of state changes and new audio samples.
    interface Listener {
        fun onRecordingStateEvent(state: RecordingState)
        fun onNewRecordingSample(sample: ByteBuffer?)
        fun onNoAudioDetected()
    }

    var listener: Listener? = null
    private var startTimeMillis: Long? = null
    /**
     * Set by upload when it has to wait for unfinished files; consumed by the next requestStop.
     */
    private var skipNextStop = false
    private var stereo = false
    private var filePaths = mutableListOf<String>()
    private var durations = mutableListOf<Long>()
    val uploader = Uploader()

    init {
        val potentialBufferSize = AudioRecord.getMinBufferSize(44100, 12, 2)
        val audioBuffer = ByteArray(potentialBufferSize)
    }

    /**
     * Paths whose CompletedRunnable has run; allFilesFinished compares filePaths against this set.
     */
    val finishedFiles = mutableSetOf<String>()

    private fun notifyStateEvent(state: RecordingState) {
        listener?.onRecordingStateEvent(state)
    }

    /**
     * Also true when filePaths is empty, because containsAll of an empty list is true.
     */
    fun allFilesFinished() : Boolean {
        return finishedFiles.containsAll(filePaths)
    }

    /**
     * Searches rate first, then 16-bit before 8-bit, then mono before stereo. For example, if
     * 44100 Hz 16-bit mono initializes, it is returned at once. Setups whose buffer size is
     * ERROR_BAD_VALUE are skipped, exceptions are logged and the search goes on, and null means
     * nothing worked.
     */
    fun findAudioRecord(): AudioRecord? {
        for (rate in sampleRates) {
            for (audioFormat in intArrayOf(AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT)) {
                for (channelConfig in intArrayOf(AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO)) {
                    try {
                        val bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat)
                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            val recorder = AudioRecord(MediaRecorder.AudioSource.DEFAULT, rate, channelConfig, audioFormat, bufferSize)

                            if (recorder.state == AudioRecord.STATE_INITIALIZED) {
                                if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                                    stereo = true
                                }
                                return recorder
                            }
                            // A recorder that failed to initialize is released before the next
                            // setup is tried.
                            recorder.release()
                        }
                    } catch (exception: Exception) {
                        CrashlyticsHolder.crashlytics?.log("Can't find AudioRecord")
                    }
                }
            }
        }
        return null
    }

    fun getFiles(): List<File> {
        return filePaths.map({File(it)})
    }

    /**
     * True from onStarted until onStopped clears startTimeMillis.
     */
    val isRecording: Boolean
        get() = startTimeMillis != null


    // Skips one stop request if the last upload was put off because
    // not all files were finished yet.
    fun requestStop() {
        if (skipNextStop) {
            skipNextStop = false
            return
        }
        uploader.finish()
    }


    /**
     * With a null file, every recorded path is uploaded. If any file is still being finished,
     * nothing is uploaded and the next requestStop is skipped instead of finishing the uploader.
     */
    fun upload(file: File?, onComplete: ((Boolean) -> Unit)) {
        if (!allFilesFinished()) {
            skipNextStop = true
            return
        }

        // Cleared so a successful upload call is not followed by a skipped stop.
        skipNextStop = false


        var audio = Audio()
        audio.audioUrls = RealmList()
        if (file != null) {
            audio.audioUrls?.add(AudioUrl(file.absolutePath))
        } else {
            this@AudioRecorder.filePaths.map({AudioUrl(it)}).let { list ->
                audio.audioUrls?.addAll(list.toTypedArray())
            }
        }

        // The shared uploader's onFailure is replaced on each call.
        with (uploader) {
            fromRecorder = true
            onFailure = { onComplete(false) }
            setOnSuccess { onComplete(true) }
        }

        UploadRunner.upload(uploader, audio)
    }

    /**
     * Delete failures are ignored; the path and duration lists are cleared either way.
     */
    fun deleteFiles() {
        getFiles().forEach({
            try {
                it.delete()
            } catch (e: Exception) {
            }
        })
        filePaths.clear()
        durations.clear()
    }

    // This is run when a recording is finished.
    // If the file is empty, it will be deleted.
    // Otherwise it is processed.
    private class CompletedRunnable(
            private val filePath: String,
            private val durationMillis: Long,
            private val recorder: AudioRecorder,
            private val index: Int) : Runnable {


        /**
         * The listener hears about completion before the file is handled, and the path is marked
         * finished only after processing has been started or the file deleted.
         */
        override fun run() {
            val file = File(filePath)
            val exists = file.exists()

            recorder.notifyStateEvent(RecordingState.Completed(index, durationMillis, recorder.stereo))

            // If fileLength is greater than two bytes, something meaningful was recorded.
            val fileLength = if (exists) {file.length()} else {0L}
            // A missing file counts as length 0 and takes the delete branch.
            if (fileLength > 2) {
                recorder.processFile(file)
            }
            else {
                try {
                    file.delete()
                }
                catch (e: Exception) {

                }
            }


            // Added even for deleted files, so an empty recording does not keep upload waiting.
            recorder.finishedFiles.add(filePath);

        }
    }


    /**
     * FileProcessor runs on its own thread and is given a main-looper handler.
     */
    fun processFile(file: File) {
        val handler = Handler(Looper.getMainLooper())
        Thread(FileProcessor(file, handler, this)).start()
    }

    /**
     * Builds the same Audio as upload but skips the finished-files check, then enqueues it twice:
     * once with default options and once with onComplete.
     */
    fun uploadAndNotify(file: File?, onComplete: (() -> Unit)) {
        val audio = Audio()
        audio.audioUrls = RealmList()
        if (file != null) {
            audio.audioUrls?.add(AudioUrl(file.absolutePath))
        } else {
            this.filePaths.map({AudioUrl(it)}).let { list ->
                audio.audioUrls?.addAll(list.toTypedArray())
            }
        }
        with (uploader) {
            fromRecorder = true
            this.audio = audio
            enqueue(audio, UploadOptions.DEFAULT)
            enqueue(audio, onComplete)
        }
    }

    fun startRecording() {
        // For example, with two earlier files, index is 2 and the name is built from prefix_3_ and
        // the current millis.
        val index = filePaths.size
        val fileName = "${fileNamePrefix}_${filePaths.size + 1}_${System.currentTimeMillis()}".toFileName()
        val filePath = File(directory, fileName).absolutePath

        filePaths.add(filePath)
        // Undoes the path added above, so a failed start leaves filePaths unchanged and returns
        // without any event.
        val audioRecord = findAudioRecord() ?: run {
            filePaths.remove(filePath)
            return
        }

        val session = EncoderSession(filePath)
        recordingSession = session
        val handler = Handler(Looper.getMainLooper())
        AudioCapture(audioRecord, stereo, session, object : MediaEncoder.MediaEncoderListener {
            override fun onStarted(encoder: MediaEncoder) {
                // This stops would only get reset to null when the file call was closed
                startTimeMillis = System.currentTimeMillis()
                notifyStateEvent(RecordingState.Started)
            }

            override fun onStopped(encoder: MediaEncoder) {
                // For example, a start at 1000 and a stop at 61000 give 60000 ms; if onStarted
                // never ran, the duration is -1.
                val startTime = startTimeMillis
                startTimeMillis = null
                val duration = startTime?.let { System.currentTimeMillis() - it } ?: -1L
                // index and filePath were captured when this recording started, so later starts
                // don't change them.
                handler.post(CompletedRunnable(filePath, duration, this@AudioRecorder, index))
            }

            override fun onNewRecordingSample(sample: ByteBuffer) {
                // Each sample is wrapped with this recorder and posted to the main looper.
                Handler(Looper.getMainLooper()).post(LogoutReasonRunnable(this@AudioRecorder, sample))
            }

            override fun onNoAudioDetected() {
                Handler(Looper.getMainLooper()).post(NoAudioDetectedRunnable(this@AudioRecorder))
            }
        })
        // Start recording
        recordingSession?.mediaEncoder?.prepare()
        // prepare must come before start; both are skipped if the session has no encoder.
        recordingSession?.mediaEncoder?.start()
    }


    /**
     * Synchronized so concurrent stops don't race; clearing mediaEncoder makes a second call skip
     * the stop.
     */
    @Synchronized
    fun stopRecording() {
        logDebug("Stopping")
        val session = recordingSession
        if (session != null) {
            val encoder = session.mediaEncoder
            encoder?.stop() // should call us back
            session.mediaEncoder = null
        }
    }
}
