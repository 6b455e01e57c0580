package anchor.service.upload

import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Episode
import anchor.api.model.UploadJob
import anchor.persistence.RealmManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The stored upload jobs of the episode a screen shows; [observer] hears the list again whenever
 * the upload queue reports a change while [owner] is active (written from its callers).
 */
class UploadQueueHolder(owner: LifecycleOwner, private val observer: Observer<List<UploadJob>>) {
    private var episodeId: Int? = null

    /** The episode's jobs, or null before an episode is set. */
    var uploads: List<UploadJob>? = null
        private set

    init {
        UploadManager.events.observe(owner) { refresh() }
    }

    fun onEpisodeChanged(episode: Episode?, episodesList: EpisodesList?) {
        episodeId = episode?.episodeId
        refresh()
    }

    private fun refresh() {
        val id = episodeId
        val jobs = if (id == null) null else RealmManager.realm.where(UploadJob::class.java).findAll()
            .filter { it.isValid && it.episodeId == id }
        uploads = jobs
        observer.onChanged(jobs.orEmpty())
    }
}
