package n

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import anchor.service.recorder.AudioRecorderListener
import q.RecordingFileState
import anchor.util.AudioVisualizer
import anchor.util.voiceairbrush.IAudioModelStreamProcessor
import anchor.util.voiceairbrush.IStreamProcessorProvider
import dd.AudioBuffer
import java.io.DataInputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue

/**
 * One take at the record button: each start/stop records a segment from the microphone into its
 * own WAV file, and the segments with their durations make up the take (written from its callers).
 * With Enhance offered, each stopped segment is also handed to the voice model of
 * [streamProcessorProvider].
 */
class RecordingSession(
    private val fileNamePrefix: String = "segment",
    private val directory: File? = null,
    private val streamProcessorProvider: IStreamProcessorProvider? = null
) {

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    @Volatile
    private var running = false
    private var segmentStartMillis = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The recorded segment files, in order. */
    val files = mutableListOf<File>()

    /** Told on the main thread of each start and stop, of the levels read, and of silence. */
    var listener: AudioRecorderListener? = null

    /** When the running segment started; null while nothing records. */
    val startTimeMillis: Long?
        get() = if (running) segmentStartMillis else null

    /** Set when the user leaves while recording: the next stop reports the take canceled. */
    private var leaveOnUserCancel = false

    fun setLeaveOnUserCancel() {
        leaveOnUserCancel = true
    }

    /** Set while the preview is paused rather than stopped. */
    var isPaused = false

    /** The preview player of the recorded take. */
    val playback = Playback()

    /** Durations in milliseconds of the recorded segments, in order. */
    val segmentDurations = mutableListOf<Long>()

    /** Paths of the recorded segments not yet handed on. */
    val pendingPaths = mutableListOf<String>()

    /** The take and its file's state since the last stop; null before the first stop. */
    var fileState: RecordingFileState? = null
        private set

    /** Whether the running take's segments are enhanced, as [start] was told. */
    private var enhance = false

    /** The enhancement of the last stopped segment, while it runs. */
    private var enhancing: Thread? = null

    /** The encoder's side of the session: the commands handed to it. */
    class Coordinator {
        val commands = LinkedBlockingQueue<RecordingFileState.Command>()
    }

    val coordinator = Coordinator()

    /** Opens the microphone at the first sample rate it accepts; null when none works. */
    @SuppressLint("MissingPermission")
    fun createAudioRecord(): AudioRecord? {
        audioRecord?.let { return it }
        for (rate in SAMPLE_RATES) {
            val size = AudioRecord.getMinBufferSize(rate, CHANNEL, ENCODING)
            if (size <= 0) continue
            val record = try {
                AudioRecord(MediaRecorder.AudioSource.MIC, rate, CHANNEL, ENCODING, size * 2)
            } catch (e: Exception) {
                null
            }
            if (record?.state == AudioRecord.STATE_INITIALIZED) {
                audioRecord = record
                return record
            }
            record?.release()
        }
        return null
    }

    fun isRunning(): Boolean = running

    fun isActive(): Boolean = running

    val isRecording: Boolean get() = running

    fun stopRecording() = stop()

    fun fileList(): List<File> = files.toList()

    /** The parts handed to encoding and the parts encoded: the segments, written as WAV directly. */
    val encodingParts: List<String> get() = files.map { it.absolutePath }
    val encodedParts: List<String> get() = files.map { it.absolutePath }

    /** Starts a new segment in the app's recordings folder; with [showEnhance] it is enhanced once stopped. */
    fun start(context: Context?, showEnhance: Boolean) {
        val record = createAudioRecord() ?: return
        if (running) return
        enhance = showEnhance
        val dir = (directory ?: context?.let { File(it.filesDir, "recordings") } ?: return).apply { mkdirs() }
        val file = File(dir, "${fileNamePrefix}_${files.size + 1}_${System.currentTimeMillis()}.wav")
        running = true
        segmentStartMillis = System.currentTimeMillis()
        record.startRecording()
        thread = Thread {
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                out.write(ByteArray(WAV_HEADER_SIZE))
                val buffer = ByteArray(4096)
                var heard = false
                while (running) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        out.write(buffer, 0, read)
                        val sample = java.nio.ByteBuffer.wrap(buffer.copyOf(read))
                        if (AudioVisualizer.averageLevel(sample) > AudioVisualizer.VolumeLevel.SILENCE.range.endInclusive) heard = true
                        mainHandler.post { listener?.onNewRecordingSample(sample) }
                        if (!heard && System.currentTimeMillis() - segmentStartMillis > NO_AUDIO_MILLIS) {
                            heard = true
                            mainHandler.post { listener?.onNoAudioDetected() }
                        }
                    }
                }
                writeWavHeader(out, record.sampleRate, (out.length() - WAV_HEADER_SIZE).toInt())
            }
        }.apply { start() }
        files.add(file)
        listener?.onRecordingStateEvent(RecorderEvent.Started)
    }

    /**
     * Ends the running segment and records its duration; the take's state becomes in progress. A
     * stop that is not a user's cancel also reports the segment encoded, and with Enhance offered
     * hands it to the model.
     */
    fun stop() {
        if (!running) return
        running = false
        audioRecord?.stop()
        thread?.join()
        thread = null
        segmentDurations.add(System.currentTimeMillis() - segmentStartMillis)
        files.lastOrNull()?.let { pendingPaths.add(it.absolutePath) }
        val state = RecordingFileState(
            RecordingFileState.Recording(files.toList(), segmentDurations.toList()),
            RecordingFileState.Status.InProgress
        )
        fileState = state
        if (enhance && !leaveOnUserCancel) files.lastOrNull()?.let { enhanceSegment(it, state) }
        listener?.onRecordingStateEvent(if (leaveOnUserCancel) RecorderEvent.Canceled(0) else RecorderEvent.Stopped)
        // The segment is written as WAV while it records: once stopped, it is encoded.
        if (!leaveOnUserCancel) listener?.onRecordingStateEvent(RecorderEvent.EncodingPartComplete(true))
        leaveOnUserCancel = false
    }

    /** The take's segment files, as paths, in recording order. */
    val segmentFiles: List<String> get() = files.map { it.absolutePath }

    /** The enhanced segment files written so far: each segment's name with "_enhanced" before its extension. */
    val enhancedSegmentFiles: List<String>
        get() = files.map { enhancedFileOf(it) }
            .filter { it.exists() }
            .map { it.absolutePath }

    private fun enhancedFileOf(segment: File) = File(segment.parentFile, segment.nameWithoutExtension + "_enhanced." + segment.extension)

    /**
     * Off the main thread, once the segments before it are done: writes [segment]'s enhanced file,
     * then reports the take's encoding in [fileState] (still [state]): Success once every segment
     * of the take has its enhanced file, else Failure.
     */
    private fun enhanceSegment(segment: File, state: RecordingFileState) {
        val provider = streamProcessorProvider ?: return
        val previous = enhancing
        enhancing = Thread {
            previous?.join()
            val status = try {
                val enhanced = writeEnhanced(segment, provider.get())
                if (state.recording.files.all { enhancedFileOf(it).exists() }) {
                    RecordingFileState.Status.Success(enhanced)
                } else {
                    RecordingFileState.Status.Failure(null)
                }
            } catch (e: Exception) {
                enhancedFileOf(segment).delete()
                RecordingFileState.Status.Failure(e)
            }
            mainHandler.post {
                // A segment reset or dropped while it was enhanced takes its enhanced file along.
                if (segment !in files) enhancedFileOf(segment).delete()
                if (fileState === state) fileState = RecordingFileState(state.recording, status)
            }
        }.apply { start() }
    }

    /** Runs [segment]'s samples through [model] a second at a time into its enhanced WAV file. */
    private fun writeEnhanced(segment: File, model: IAudioModelStreamProcessor): File {
        val out = enhancedFileOf(segment)
        DataInputStream(segment.inputStream().buffered()).use { input ->
            val header = ByteArray(WAV_HEADER_SIZE).also { input.readFully(it) }
            val sampleRate = ByteBuffer.wrap(header, 24, 4).order(ByteOrder.LITTLE_ENDIAN).int
            RandomAccessFile(out, "rw").use { target ->
                target.setLength(0)
                target.write(ByteArray(WAV_HEADER_SIZE))
                val chunk = ByteArray(sampleRate * 2)
                var left = (segment.length() - WAV_HEADER_SIZE).toInt() and 1.inv()
                while (left > 0) {
                    val size = minOf(left, chunk.size)
                    input.readFully(chunk, 0, size)
                    left -= size
                    val samples = ShortArray(size / 2)
                    ByteBuffer.wrap(chunk, 0, size).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
                    model.process(AudioBuffer(samples)).forEach { cleaned ->
                        val bytes = ByteBuffer.allocate(cleaned.samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                        bytes.asShortBuffer().put(cleaned.samples)
                        target.write(bytes.array())
                    }
                }
                writeWavHeader(target, sampleRate, (target.length() - WAV_HEADER_SIZE).toInt())
            }
        }
        return out
    }

    /** The background track file the take is previewed with; null for none. */
    var backgroundTrackPath: String? = null
        private set

    fun setBackgroundTrack(path: String?, onSet: () -> Unit) {
        backgroundTrackPath = path
        onSet()
    }

    /** Drops the last recorded segment and its file. */
    fun removeLastRecordedSegment() {
        if (running || files.isEmpty()) return
        val file = files.removeAt(files.size - 1)
        segmentDurations.removeAt(segmentDurations.size - 1)
        pendingPaths.remove(file.absolutePath)
        file.delete()
    }

    /** Stops, deletes every segment and releases the microphone. */
    fun reset() {
        stop()
        playback.stop()
        isPaused = false
        files.forEach {
            it.delete()
            enhancedFileOf(it).delete()
        }
        files.clear()
        segmentDurations.clear()
        pendingPaths.clear()
        fileState = null
        audioRecord?.release()
        audioRecord = null
    }

    /**
     * Plays [paths] (a take's mix with its background track) or, when there is none, the recorded
     * segments in order; [onComplete] gets true on an error.
     */
    fun playBack(paths: List<String?>, onComplete: (Boolean) -> Unit, enhanced: Boolean) {
        playback.isEnhancedTrackSelected = enhanced
        val mix = (if (enhanced) paths.getOrNull(1) else null) ?: paths.getOrNull(0)
        playback.play(mix?.let { listOf(it) } ?: files.map { it.absolutePath }, onComplete)
    }

    /** The preview player, as the ad record screen names it. */
    val player: Playback get() = playback

    /** Set while a preview waits to start; the players here start at once, so it is cleared as they do. */
    var resumePending = false

    /** The running segment's file; before a start, the folder the next one goes to (null when it can't be made). */
    val currentFile: File?
        get() = if (running) files.lastOrNull() else directory?.takeIf { it.isDirectory || it.mkdirs() }

    /**
     * Plays the recorded segments (the enhanced ones when [enhanced] and written) with the first of
     * [backgroundTracks] under them; [onComplete] gets true on an error.
     */
    fun play(backgroundTracks: List<String>, onComplete: (Boolean) -> Unit, enhanced: Boolean) {
        playback.isEnhancedTrackSelected = enhanced
        val segments = enhancedSegmentFiles.takeIf { enhanced && it.size == files.size } ?: segmentFiles
        resumePending = false
        playback.play(segments, backgroundTracks.firstOrNull(), onComplete)
    }

    /** Joins the recorded segments into one WAV file at [out]; false when there are none. */
    fun writeTake(out: File): Boolean {
        val segments = files.filter { it.length() > WAV_HEADER_SIZE }
        if (segments.isEmpty()) return false
        val sampleRate = audioRecord?.sampleRate ?: SAMPLE_RATES[0]
        RandomAccessFile(out, "rw").use { target ->
            target.setLength(0)
            target.write(ByteArray(WAV_HEADER_SIZE))
            segments.forEach { segment ->
                segment.inputStream().use { input ->
                    input.skip(WAV_HEADER_SIZE.toLong())
                    input.copyTo(java.nio.channels.Channels.newOutputStream(target.channel))
                }
            }
            writeWavHeader(target, sampleRate, (target.length() - WAV_HEADER_SIZE).toInt())
        }
        fileState = RecordingFileState(
            RecordingFileState.Recording(files.toList(), segmentDurations.toList()),
            RecordingFileState.Status.Success(out)
        )
        return true
    }

    /** Plays files one after another through a [MediaPlayer]. */
    inner class Playback {
        var isEnhancedTrackSelected = false
        private var player: MediaPlayer? = null

        /** Milliseconds of the files already played before the current one. */
        private var playedMillis = 0L

        /** The background track played under the take, if any. */
        private var background: MediaPlayer? = null

        fun play(paths: List<String>, onComplete: (Boolean) -> Unit) {
            stop()
            playFrom(paths, onComplete)
        }

        /** Plays [paths] like [play], with [backgroundPath] (when given) playing under them. */
        fun play(paths: List<String>, backgroundPath: String?, onComplete: (Boolean) -> Unit) {
            play(paths, onComplete)
            if (player == null || backgroundPath == null) return
            val track = MediaPlayer()
            try {
                track.setDataSource(backgroundPath)
                track.prepare()
                track.start()
                background = track
            } catch (e: Exception) {
                track.release()
            }
        }

        private fun playFrom(paths: List<String>, onComplete: (Boolean) -> Unit) {
            if (paths.isEmpty()) {
                onComplete(false)
                return
            }
            val next = paths.drop(1)
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            try {
                mediaPlayer.setDataSource(paths[0])
                mediaPlayer.setOnCompletionListener {
                    if (next.isEmpty()) {
                        stop()
                        onComplete(false)
                    } else {
                        playedMillis += mediaPlayer.duration
                        mediaPlayer.release()
                        playFrom(next, onComplete)
                    }
                }
                mediaPlayer.setOnErrorListener { _, _, _ ->
                    stop()
                    onComplete(true)
                    true
                }
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: Exception) {
                stop()
                onComplete(true)
            }
        }

        fun stop() {
            player?.release()
            player = null
            background?.release()
            background = null
            playedMillis = 0L
        }

        /** Pauses the take and its background track. */
        fun pause() {
            try {
                player?.pause()
                background?.pause()
            } catch (e: IllegalStateException) {
            }
        }

        /** Seconds played of the take. */
        fun position(): Int = ((playedMillis + (try { player?.currentPosition ?: 0 } catch (e: IllegalStateException) { 0 })) / 1000).toInt()

        /** The take's length in seconds. */
        fun duration(): Int = (segmentDurations.sum() / 1000).toInt()
    }

    private fun writeWavHeader(out: RandomAccessFile, sampleRate: Int, dataSize: Int) {
        fun le32(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
        fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
        out.seek(0)
        out.write("RIFF".toByteArray()); out.write(le32(36 + dataSize)); out.write("WAVE".toByteArray())
        out.write("fmt ".toByteArray()); out.write(le32(16)); out.write(le16(1)); out.write(le16(1))
        out.write(le32(sampleRate)); out.write(le32(sampleRate * 2)); out.write(le16(2)); out.write(le16(16))
        out.write("data".toByteArray()); out.write(le32(dataSize))
    }

    private companion object {
        val SAMPLE_RATES = intArrayOf(44100, 22050, 16000, 11025, 8000)
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        const val WAV_HEADER_SIZE = 44
        const val NO_AUDIO_MILLIS = 3000L
    }
}
