package n

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import q.RecordingFileState
import java.io.File
import java.io.RandomAccessFile

/**
 * One take at the record button: each start/stop records a segment from the microphone into its
 * own WAV file, and the segments with their durations make up the take (written from its callers).
 */
class RecordingSession {

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    @Volatile
    private var running = false
    private var segmentStartMillis = 0L
    private val files = mutableListOf<File>()

    /** Durations in milliseconds of the recorded segments, in order. */
    val segmentDurations = mutableListOf<Long>()

    /** Paths of the recorded segments not yet handed on. */
    val pendingPaths = mutableListOf<String>()

    /** The take and its file's state since the last stop; null before the first stop. */
    var fileState: RecordingFileState? = null
        private set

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

    /** Starts a new segment in the app's recordings folder; [showEnhance] is the caller's UI choice. */
    fun start(context: Context, showEnhance: Boolean) {
        val record = createAudioRecord() ?: return
        if (running) return
        val dir = File(context.filesDir, "recordings").apply { mkdirs() }
        val file = File(dir, "segment_${System.currentTimeMillis()}.wav")
        running = true
        segmentStartMillis = System.currentTimeMillis()
        record.startRecording()
        thread = Thread {
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                out.write(ByteArray(WAV_HEADER_SIZE))
                val buffer = ByteArray(4096)
                while (running) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
                writeWavHeader(out, record.sampleRate, (out.length() - WAV_HEADER_SIZE).toInt())
            }
        }.apply { start() }
        files.add(file)
    }

    /** Ends the running segment and records its duration; the take's state becomes in progress. */
    fun stop() {
        if (!running) return
        running = false
        audioRecord?.stop()
        thread?.join()
        thread = null
        segmentDurations.add(System.currentTimeMillis() - segmentStartMillis)
        files.lastOrNull()?.let { pendingPaths.add(it.absolutePath) }
        fileState = RecordingFileState(
            RecordingFileState.Recording(files.toList(), segmentDurations.toList()),
            RecordingFileState.Status.InProgress
        )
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
        files.forEach { it.delete() }
        files.clear()
        segmentDurations.clear()
        pendingPaths.clear()
        fileState = null
        audioRecord?.release()
        audioRecord = null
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
    }
}
