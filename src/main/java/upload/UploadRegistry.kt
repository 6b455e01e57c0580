package upload

import anchor.api.model.UploadJob
import anchor.persistence.RealmManager
import anchor.service.upload.UploadManager
import android.content.Context
import java.io.File

/** The audio-group side of the upload queue (written from its callers; the work is UploadManager's). */
object UploadRegistry {
    /** The stored jobs bound for an audio group. */
    @JvmStatic
    val uploadJobs: HashSet<UploadJob>
        get() = RealmManager.realm.where(UploadJob::class.java).findAll().filterTo(HashSet()) { it.targetGroupName != null }

    @JvmStatic
    fun createJob(groupName: String, file: File, name: String?): UploadJob =
        UploadManager.instance.createGroupJob(groupName, file, name)

    @JvmStatic
    fun enqueue(context: Context, job: UploadJob) = UploadManager.instance.publishToGroup(context, job)
}
