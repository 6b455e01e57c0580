package anchor.service.upload

import anchor.api.model.UploadJob
import anchor.persistence.RealmManager

/** The library's upload jobs: those being sent now, and all kept in the local store (written from its callers). */
object UploadQueue {
    /** Jobs being sent now. */
    @JvmStatic
    val activeJobs: MutableSet<UploadJob> = LinkedHashSet()

    /** The stored jobs bound for the library or an episode (not for an audio group). */
    @JvmStatic
    fun jobs(): List<UploadJob> =
        RealmManager.realm.where(UploadJob::class.java).findAll().filter { it.targetGroupName == null }
}
