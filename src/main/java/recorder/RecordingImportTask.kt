package recorder

import android.media.MediaMetadataRetriever
import android.os.Handler
import n.RecorderEvent
import n.RecordingSession
import java.io.File

/**
 * Takes an imported audio file as the take of [recording] (written from its caller, the trailer
 * record screen): run on a worker thread, it reads the file's length, adds the file as the take's
 * one segment and, on [handler]'s thread, reports the take stopped as a recording would.
 */
class RecordingImportTask(
    private val file: File,
    private val handler: Handler,
    private val recording: RecordingSession
) : Runnable {
    override fun run() {
        val durationMs = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(file.absolutePath)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                } finally {
                    release()
                }
            }
        } catch (e: Exception) {
            null
        } ?: 0L
        handler.post {
            recording.files.add(file)
            recording.segmentDurations.add(durationMs)
            recording.pendingPaths.add(file.absolutePath)
            recording.listener?.onRecordingStateEvent(RecorderEvent.Stopped)
        }
    }
}
