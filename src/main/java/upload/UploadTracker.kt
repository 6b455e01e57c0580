package upload

import anchor.api.model.UploadJob
import anchor.persistence.RealmManager
import java.io.File

/**
 * Tracks the uploads waiting in the local store; a queued upload is cancelled by taking its job out
 * of the store and deleting the files it would have sent (written from its callers).
 */
class UploadTracker private constructor() {

    /** Drops [uploadJob] from the store and deletes its local and extra files. */
    fun cancelUpload(uploadJob: UploadJob) {
        val files = uploadJob.localFiles.orEmpty() + uploadJob.additionalFilesForDeletion.orEmpty()
        RealmManager.executeTransaction {
            if (uploadJob.isManaged && uploadJob.isValid) uploadJob.deleteFromRealm()
        }
        files.forEach { File(it).delete() }
    }

    companion object {
        @JvmStatic
        val instance = UploadTracker()
    }
}
