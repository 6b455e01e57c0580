/*
 * Downloads one audio, whether a single file or split into parts, into its cache paths and reports
 * success to a callback. run calls the callback on the executor's thread, while start wraps the
 * same work in an AsyncTask so the callback lands on the main thread. The companion numbers tasks
 * for queue ordering and keeps recent speed samples to judge whether a download of a given size
 * would finish in time.
 */
package anchor.service.downloader

import android.os.AsyncTask
import android.util.Log
import anchor.api.model.Audio
import anchor.persistence.RealmManager
import java.text.DecimalFormat

class DownloadTask(downloadAudio: Audio, priority: Int?, callback: (Boolean) -> Unit) : Runnable {

    private val taskId = ++taskCount
    val callback = callback
    val priority = priority
    val id : Int get() {
        return taskId
    }

    init {
        Log.d("Anchor", "Created task $taskId")
    }

    /**
     * A Realm-managed audio is replaced by a detached copy so the worker thread reads plain data.
     */
    private val audio: Audio? = if (downloadAudio.isManaged) RealmManager.getInstance().detachedCopy(downloadAudio) else downloadAudio

    fun executeInBackground() {
        object : AsyncTask<Audio, Void, Boolean>() {
            override fun doInBackground(vararg params: Audio): Boolean? {
                return downloadAudio(params.single())
            }

            override fun onPostExecute(result: Boolean) {
                callback(result)
            }
        }.execute(audio)
    }

    /** Downloads in the background and reports on the main thread. */
    fun start() = executeInBackground()

    override fun run() {
        audio?.let { callback(downloadAudio(it)) }
    }

    fun downloadAudio(audio: Audio): Boolean {
        Log.d("Anchor", "Doing task[$taskId] : audio id = ${audio.audioId} ${audio.caption}")
        
        return if (audio.isComposite()) {
            val audioUrls = audio.audioUrls!!

            // mapIndexed is eager, so every uncached part is attempted even after a failure:
            // [true, false, true] still downloads part three and yields false.
            val results = audioUrls.mapIndexed { index, audioUrl ->
                if (!audio.isPartCached(index)) {
                    FileDownloader.downloadToFile(audioUrl.string!!, audio.getCachePath(index))
                } else {
                    true
                }
            }

            results.all {
                result -> result
            }
        } else if (audio.getFileUrl() != null) {
            if (audio.isCached()) {
                true
            } else {
                FileDownloader.downloadToFile(audio.getFileUrl()!!, audio.getCachePath())
            }
        } else {
            Log.d("Anchor", "Couldn't find aid ${audio.audioId} or said ${audio.audioId} [${audio.audioUrls}] ")
            false
        }
    }
    
    companion object DownloadSpeedTracker {
        private var taskCount = 0
        private val speeds = ArrayList<Float>()

        fun recordSpeed(speed: Float) {
            speeds.add(speed)

            // Only the latest 20 samples are kept; adding the 21st drops the oldest.
            if (speeds.size > 20) {
                speeds.removeAt(0)
            }

            val formatter = DecimalFormat()
            formatter.maximumFractionDigits = 2
        }
        
        fun isFastEnough(bytes: Int, maximumTime: Int): Boolean {
            if (speeds.isEmpty()) {
                return bytes <= 5000000
            }

            val averageSpeed = speeds.average()
            
            if (averageSpeed <= 0) {
                return bytes <= 5000000
            } else {
                // Example: an average of 2000 and 10000 bytes give 5, which passes whenever
                // maximumTime is at least 1.
                val estimatedTime = (bytes / averageSpeed)
                return estimatedTime <= maximumTime * 1000
            }
        }
    }
}
