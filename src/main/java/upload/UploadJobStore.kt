package upload

import anchor.api.model.UploadJob
import anchor.persistence.RealmManager
import anchor.service.upload.UploadQueue

/** The upload jobs stored on this device, whatever they are bound for (written from the audio lists' use). */
object UploadJobStore {
    val jobs: List<UploadJob>
        get() = RealmManager.realm.where(UploadJob::class.java).findAll().toList()
}

/**
 * The uploads of the page the audio list calls its voice message page, which is the library (page 3):
 * the stored jobs bound for no audio group, as that page's tab counts them.
 */
object VoiceMessageUploads {
    fun uploadJobs(): List<UploadJob> = UploadQueue.jobs()
}
