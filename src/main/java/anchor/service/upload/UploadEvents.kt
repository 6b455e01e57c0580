/*
 * Re-exposes UploadManager's shared event stream under the episode screens' own event types:
 * starts and progress steps become progress changes, successes completions, errors errors and
 * cancels manual deletes. The mapping keeps no state of its own.
 */
package anchor.service.upload

import anchor.api.model.UploadJob
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** The upload queue's events as the episode screens read them: [UploadManager.events] under these names. */
object UploadEvents {
    /**
     * Each case carries the job it concerns, passed through unchanged from UploadManager's event.
     */
    sealed class UploadEvent {
        class UploadProgressChange(val isFromCreationScreen: Boolean, val uploadJob: UploadJob, val progress: Int) : UploadEvent()
        class UploadCompleted(val uploadJob: UploadJob) : UploadEvent()
        class UploadError(val uploadJob: UploadJob) : UploadEvent()
        class ManualDelete(val uploadJob: UploadJob) : UploadEvent()
    }

    /**
     * The when must cover every case of the sealed UploadManager.UploadEvent, so a new case there
     * needs a branch here; each progress step reaches observers as another UploadProgressChange.
     */
    @JvmStatic
    val events: LiveData<UploadEvent> = UploadManager.events.map { event ->
        when (event) {
            // Recordings are the jobs the creation screen sends.
            is UploadManager.UploadEvent.UploadStart -> UploadEvent.UploadProgressChange(
                event.job.uploadType == UploadJob.UPLOAD_TYPE_RECORDING, event.job, event.progress)
            is UploadManager.UploadEvent.UploadSuccess -> UploadEvent.UploadCompleted(event.job)
            is UploadManager.UploadEvent.UploadError -> UploadEvent.UploadError(event.job)
            is UploadManager.UploadEvent.UploadCancelled -> UploadEvent.ManualDelete(event.job)
        }
    }
}
