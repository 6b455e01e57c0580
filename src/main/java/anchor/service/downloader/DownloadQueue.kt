/*
 * Schedules background downloads of episode audios on a shared thread pool whose work queue orders
 * tasks by priority. enqueueEpisode turns each eligible, uncached audio into a DownloadTask and
 * can chain the next episode after it. When a task succeeds, the listeners are notified on the
 * thread that owns handler.
 */
package anchor.service.downloader

import android.os.Handler
import anchor.api.model.Audio
import anchor.api.model.Episode
import java.util.concurrent.Executor
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object DownloadQueue {

    // Lower priority values run first; on a tie the newest task runs first.
    private val queue = PriorityBlockingQueue<Runnable>(20, Comparator { first, second ->
        val firstPriority = (first as DownloadTask).priority
                ?: 0
        val secondPriority = (second as DownloadTask).priority
                ?: 0
        // A null priority counts as 0, so that task runs ahead of the 5 and 10 used here; every
        // queued Runnable must be a DownloadTask, or the cast throws.
        val priorityDiff = firstPriority.compareTo(secondPriority)
        if (priorityDiff == 0) {
            second.id.compareTo(first.id)
        } else priorityDiff
    })

    /**
     * Because the priority queue is unbounded, at most two tasks download at once and the rest
     * wait in priority order.
     */
    private val executor: Executor = ThreadPoolExecutor(2, 4, 30, TimeUnit.MINUTES, queue)

    private val listeners = ArrayList<AudioDownloaderListener>()
    private val handler = Handler()

    fun clearQueue() {
        queue.clear()
    }

    fun enqueueEpisode(episode: Episode, firstAudioId: Int? = null, nextEpisode: Episode? = null, priority: Int = 10) {
        if (firstAudioId != null) {
            val firstAudio = episode.audios?.firstOrNull { it.audioId == firstAudioId }
            if (firstAudio != null) {
                enqueueAudio(firstAudio, 5)
            }
        }
        episode.audios?.toList()?.forEach {
            // Local stations fetch every audio; other episodes fetch only audios not marked
            // played, with null counting as unplayed.
            if (episode.isLocalStation || it.isPlayed != true) {
                enqueueAudio(it, priority)
            }
        }
        if (nextEpisode != null) {
            // The next episode is queued later at the default priority 10; Handler() needs a
            // Looper on the calling thread.
            Handler().post {
                enqueueEpisode(nextEpisode)
            }
        }
    }

    private fun enqueueAudio(audio: Audio, priority: Int = 10, onComplete: () -> Unit = {}) {
        if (!audio.isCached()) {
            val task = DownloadTask(audio, priority, callback = {
                if (it) {
                    handler.post {
                        for (listener in listeners) {
                            listener.onAudioDownloaded(audio)
                        }
                        onComplete()
                    }
                }
            })
            executor.execute(task)
        }
    }

}
