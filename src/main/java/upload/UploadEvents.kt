package upload

import anchor.api.model.UploadJob
import anchor.service.upload.UploadManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** The upload queue's events as the audio-group screens read them: [UploadManager.events] under these names. */
object UploadEvents {
    sealed class Event(val job: UploadJob) {
        /** The job is being sent (a progress step). */
        class Updated(job: UploadJob) : Event(job)
        class Finished(job: UploadJob) : Event(job)
        /** The job failed or was cancelled. */
        class Failed(job: UploadJob) : Event(job)
    }

    @JvmStatic
    val events: LiveData<Event> = UploadManager.events.map { event ->
        when (event) {
            is UploadManager.UploadEvent.UploadStart -> Event.Updated(event.job)
            is UploadManager.UploadEvent.UploadSuccess -> Event.Finished(event.job)
            is UploadManager.UploadEvent.UploadError, is UploadManager.UploadEvent.UploadCancelled -> Event.Failed(event.job)
        }
    }
}
