package upload

import anchor.api.model.UploadJob
import anchor.persistence.RealmManager

/** The upload jobs stored on this device, whatever they are bound for (written from the audio lists' use). */
object UploadJobStore {
    val jobs: List<UploadJob>
        get() = RealmManager.realm.where(UploadJob::class.java).findAll().toList()
}

/** The voice message page's uploads: the stored jobs that carry a call-in. */
object VoiceMessageUploads {
    fun uploadJobs(): List<UploadJob> = UploadJobStore.jobs.filter { it.isCallIn }
}
