/*
 * Builds upload jobs, writes each to Realm before it is sent, and sends it through AnchorApi as
 * one of three request kinds: a music publish, an existing-audio publish or a multipart file
 * upload. A send first marks the job uploading and adds it to UploadQueue.activeJobs. A failed
 * reply marks the job failed and leaves it stored. A successful reply marks it complete, then
 * deletes it from the store and deletes its files. Every status change and every progress step is
 * pushed onto one LiveData on the main thread, which UploadEvents re-exposes.
 */
package anchor.service.upload

import anchor.api.AddAudioResponseBody
import anchor.api.AnchorApi
import anchor.api.MusicItem
import anchor.api.PublishExistingAudioToEpisodeRequest
import anchor.api.PublishMusicToEpisodeRequest
import anchor.api.model.UploadJob
import anchor.api.util.ApiManager
import anchor.api.util.ProgressRequestBody
import anchor.persistence.RealmManager
import anchor.service.prefs.UserPreferences
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.realm.RealmList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import upload.UploadTracker
import java.io.File

/**
 * The legacy upload queue: builds upload jobs, keeps them in the local store while they are sent,
 * sends them through [AnchorApi] and reports their progress as [UploadEvent]s (written from its
 * callers).
 */
class UploadManager private constructor() {

    /** Why a publish did not reach the episode. */
    enum class Result {
        /**
         * Every transport failure, unsuccessful reply or empty body yields this; the job stays
         * stored, marked failed.
         */
        SAVED_LOCALLY,
        UNSUPPORTED_REGION_MUSIC_AND_TALK_LISTENER_SUPPORT,
        FAILED_TO_ADD_MUSIC_TO_EPISODE_CREATED_FROM_QUESTION,
        FAILED_TO_ADD_MUSIC_TO_PUBLISHED,
        FAILED_TO_ADD_MUSIC_TO_EPISODE_CREATED_FROM_MUSIC_AND_TALK,
        FAILED_TO_ADD_PHONE_CALL_TO_EPISODE,
    }

    /**
     * UploadStart also serves as the progress event: it is posted at 0% when a send begins and
     * again for each progress step of a file.
     */
    sealed class UploadEvent(val job: UploadJob) {
        class UploadStart(job: UploadJob, val progress: Int) : UploadEvent(job)
        class UploadError(job: UploadJob) : UploadEvent(job)
        class UploadSuccess(job: UploadJob) : UploadEvent(job)
        class UploadCancelled(job: UploadJob) : UploadEvent(job)
    }

    /** A job that imports [file] into the upload group [groupName]. */
    fun createGroupJob(groupName: String, file: File, name: String?): UploadJob =
        store(newJob(UploadJob.UPLOAD_TYPE_AUDIO_ID, listOf(file.path)).apply {
            // publishToGroup dereferences this with !!, so a group job must keep it set.
            targetGroupName = groupName
            caption = name
        })

    /** A job that imports [file] into the user's library. */
    fun createFileJob(file: File, name: String?): UploadJob =
        store(newJob(UploadJob.UPLOAD_TYPE_AUDIO_ID, listOf(file.path)).apply { caption = name })

    /** A job for recorded audio, saved into an episode or (with a null [episodeId]) the library. */
    fun createUploadJob(
        episodeId: Int?,
        saveToLibrary: Boolean,
        caption: String?,
        segmentIds: List<Long>,
        audioPaths: List<String>,
        recordingTitles: List<String>?,
        name: String?,
    ): UploadJob = store(newJob(UploadJob.UPLOAD_TYPE_RECORDING, audioPaths).apply {
        this.episodeId = episodeId
        // A null caption falls back to name.
        this.caption = caption ?: name
        // saveToLibrary is stored as publishToDrafts.
        publishToDrafts = saveToLibrary
        // The segment ids are kept, in order, as the job's flag offsets.
        flagOffsets = RealmList<Long>().apply { addAll(segmentIds) }
    })

    /**
     * A music job has no local files; publish sends it as a music request, not as a multipart
     * upload.
     */
    fun createUploadJobFromMusicItem(episodeId: Int?, musicItem: MusicItem): UploadJob =
        store(newJob(UploadJob.UPLOAD_TYPE_MUSIC, emptyList()).apply {
            this.episodeId = episodeId
            this.musicItem = musicItem
            // thirdPartyDuration is truncated to Int, and 0 when absent; publish sends this value
            // as a Long.
            duration = musicItem.thirdPartyDuration?.toInt() ?: 0
        })

    fun createUploadJobForExistingEpisodeAudios(
        episodeId: Int?,
        existingAudioIds: List<Int>,
        isTransition: Boolean,
        caption: String?,
        useBackgroundProcessing: Boolean,
    ): UploadJob = store(newJob(UploadJob.UPLOAD_TYPE_AUDIO_ID, emptyList()).apply {
        this.episodeId = episodeId
        // Stored as one string, e.g. [3, 7] becomes "3,7"; publish splits it back.
        this.existingAudioIds = existingAudioIds.joinToString(",")
        this.isTransition = isTransition
        this.caption = caption
    })

    /** Marks [job] as uploading ([uploading]) or failed, at [progress] percent, and reports it. */
    fun updateStatus(uploading: Boolean, job: UploadJob, progress: Int) {
        // Status and progress are written in one transaction, before any observer is told.
        RealmManager.executeTransaction {
            job.uploadStatus = if (uploading) UploadJob.UPLOAD_STATUS_UPLOADING else UploadJob.UPLOAD_STATUS_UPLOAD_FAILED
            job.uploadProgress = progress
        }
        // A failed job leaves activeJobs but keeps its last progress in the store.
        if (uploading) {
            UploadQueue.activeJobs.add(job)
            post(UploadEvent.UploadStart(job, progress))
        } else {
            UploadQueue.activeJobs.remove(job)
            post(UploadEvent.UploadError(job))
        }
    }

    /** Drops [job] from the queue and the store and deletes its files. */
    fun cancel(job: UploadJob) {
        // No status is written here; what becomes of the stored job and its files is left to
        // UploadTracker.cancelUpload, which runs after observers are notified.
        UploadQueue.activeJobs.remove(job)
        post(UploadEvent.UploadCancelled(job))
        UploadTracker.instance.cancelUpload(job)
    }

    /** Sends a group job's files, with the name it was imported under, to its audio group. */
    fun publishToGroup(context: Context, job: UploadJob) {
        // No callback is passed, so a failure shows only as an UploadError event and a failed
        // status.
        send(job, api().publishAudioToGroup(job.targetGroupName!!, fileParts(job) + listOfNotNull(job.caption?.let { MultipartBody.Part.createFormData("caption", it) })), null)
    }

    /** Sends a library job's files, with the name it was imported under, to the user's library. */
    fun importAudioFile(context: Context, job: UploadJob) {
        // Library imports go to the station's V3 episode endpoint with no episodeId part; a
        // missing station id sends 0.
        send(job, api().publishAudioToEpisodeV3(UserPreferences.stationId ?: 0, fileParts(job) + listOfNotNull(job.caption?.let { MultipartBody.Part.createFormData("caption", it) })), null)
    }

    private fun publish(job: UploadJob, directToEpisode: Boolean, jointRecording: Boolean?,
                        callback: (AddAudioResponseBody?, Result?) -> Unit) {
        val userId = UserPreferences.userId.orEmpty()
        // When not direct, the episode id stays null, so a file upload carries no episodeId part
        // and lands in the library.
        val episodeId = if (directToEpisode) job.episodeId else null
        RealmManager.executeTransaction {
            job.isJointRecording = jointRecording
            // The job is also detached from its episode in the store before sending.
            if (!directToEpisode) job.removeFromEpisode()
        }
        val music = job.musicItem
        // Entries that don't parse are dropped, e.g. "3, x,7" gives [3, 7].
        val existing = job.existingAudioIds?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
        // Checked in order: a music item wins, then existing ids with an episode; existing ids
        // without an episode fall to the multipart branch. There, a null jointRecording is sent as
        // "false".
        val call = when {
            music != null -> api().publishMusicToEpisodeV3(UserPreferences.stationId ?: 0, PublishMusicToEpisodeRequest(
                userId, episodeId, music.previewUrl, job.duration.toLong(), music.thirdPartyTrackName, music.thirdPartyUrl, music.thirdPartyAlbumImage?.url,
                music.thirdPartyAlbumTitle, music.thirdPartyArtistName, music.thirdPartyDuration,
                music.thirdPartyTrackId, music.thirdPartySource, false))
            existing != null && episodeId != null -> api().publishExistingAudioToEpisode(UserPreferences.stationId ?: 0,
                PublishExistingAudioToEpisodeRequest(userId, episodeId, audioIds = existing, caption = job.caption))
            else -> api().publishAudioToEpisodeV3(UserPreferences.stationId ?: 0, fileParts(job) + listOfNotNull(
                MultipartBody.Part.createFormData("userId", userId),
                episodeId?.let { MultipartBody.Part.createFormData("episodeId", it.toString()) },
                job.caption?.let { MultipartBody.Part.createFormData("caption", it) },
                job.backgroundTrackId?.let { MultipartBody.Part.createFormData("backgroundTrackId", it) },
                MultipartBody.Part.createFormData("isJointRecording", (jointRecording == true).toString())))
        }
        // Any callback receives either the reply body or a Result, never both.
        send(job, call, callback)
    }

    private fun send(job: UploadJob, call: Call<AddAudioResponseBody>, callback: ((AddAudioResponseBody?, Result?) -> Unit)?) {
        // The job is marked uploading at 0% before the call is queued.
        updateStatus(true, job, 0)
        call.enqueue(object : Callback<AddAudioResponseBody> {
            override fun onResponse(call: Call<AddAudioResponseBody>, response: Response<AddAudioResponseBody>) {
                val body = response.body()
                val rejection = body?.modifyEpisodeRejectionReasonEnum
                // A PUBLISHED_MUSIC_AND_TALK_EPISODE rejection counts as a failure even on a
                // successful HTTP reply; any other rejection reason goes down the success path.
                if (!response.isSuccessful || body == null ||
                    rejection == AddAudioResponseBody.RejectionReason.PUBLISHED_MUSIC_AND_TALK_EPISODE) {
                    fail(job, callback, if (rejection == AddAudioResponseBody.RejectionReason.PUBLISHED_MUSIC_AND_TALK_EPISODE)
                        Result.FAILED_TO_ADD_MUSIC_TO_PUBLISHED else Result.SAVED_LOCALLY)
                    return
                }
                // The file list is read before the job is deleted, because a deleted Realm object
                // can no longer be read.
                val files = job.localFiles.orEmpty() + job.additionalFilesForDeletion.orEmpty()
                UploadQueue.activeJobs.remove(job)
                RealmManager.executeTransaction {
                    job.uploadStatus = UploadJob.UPLOAD_STATUS_UPLOAD_COMPLETE
                    job.uploadProgress = 100
                }
                // Success is posted before the job is deleted from the store, so observers
                // notified at once can still read it.
                post(UploadEvent.UploadSuccess(job))
                // The guard skips a job that was never stored or is already deleted, where
                // deleteFromRealm would fail.
                RealmManager.executeTransaction { if (job.isManaged && job.isValid) job.deleteFromRealm() }
                // The result of each delete is ignored; a missing file is simply skipped.
                files.forEach { File(it).delete() }
                callback?.invoke(body, null)
            }

            override fun onFailure(call: Call<AddAudioResponseBody>, t: Throwable) {
                fail(job, callback, Result.SAVED_LOCALLY)
            }
        })
    }

    /** A failed job stays in the store (for a retry) marked as failed. */
    private fun fail(job: UploadJob, callback: ((AddAudioResponseBody?, Result?) -> Unit)?, result: Result) {
        // The progress reached so far is kept, so the failed job shows where it stopped.
        updateStatus(false, job, job.uploadProgress)
        callback?.invoke(null, result)
    }

    /**
     * One part per local file, each under the form name "audio"; a job without files yields no
     * parts.
     */
    private fun fileParts(job: UploadJob): List<MultipartBody.Part> = job.localFiles.orEmpty().map { path ->
        val file = File(path)
        val body = ProgressRequestBody(file.asRequestBody("audio/*".toMediaType())) { progress ->
            Handler(Looper.getMainLooper()).post {
                if (job.isValid) {
                    RealmManager.executeTransaction { job.uploadProgress = progress }
                    post(UploadEvent.UploadStart(job, progress))
                }
            }
        }
        MultipartBody.Part.createFormData("audio", file.name, body)
    }

    private fun newJob(type: String, paths: List<String>) = UploadJob().apply {
        uploadType = type
        localFiles = RealmList<String>().apply { addAll(paths) }
        // Each job gets a creation time distinct from every earlier one in this process.
        createdTime = nextCreatedTime()
    }

    private fun store(job: UploadJob): UploadJob {
        var stored = job
        // copyToRealmOrUpdate returns the managed copy, and callers get that copy back; a stored
        // job with the same primary key is overwritten.
        RealmManager.executeTransaction { stored = it.copyToRealmOrUpdate(job) }
        return stored
    }

    private fun api(): AnchorApi = ApiManager.getApi(AnchorApi::class.java)

    /** Each event is delivered on the main thread, none merged into the next (as postValue would). */
    private fun post(event: UploadEvent) {
        val main = Looper.getMainLooper()
        // On the main thread the value is set at once; from any other thread each event gets its
        // own posted setValue.
        if (Looper.myLooper() == main) mutableEvents.value = event else Handler(main).post { mutableEvents.value = event }
    }

    companion object {
        @JvmStatic
        val instance = UploadManager()

        /**
         * The one stream for all jobs, shared through the companion.
         */
        private val mutableEvents = MutableLiveData<UploadEvent>()

        /** Every start, progress step, error, success and cancel of an upload. */
        @JvmStatic
        val events: LiveData<UploadEvent> get() = mutableEvents

        private var lastCreatedTime = 0L

        /** Creation times are the jobs' keys: two jobs made in one millisecond get distinct ones. */
        @Synchronized
        private fun nextCreatedTime(): Long {
            // Two calls at clock 1000 give 1000, then 1001. If the clock steps back, values still
            // rise by one from the last one given.
            lastCreatedTime = maxOf(System.currentTimeMillis(), lastCreatedTime + 1)
            return lastCreatedTime
        }

        /** Publishes [job] to its episode ([directToEpisode]) or the library; [callback] gets the answer or why it failed. */
        fun publish(job: UploadJob, directToEpisode: Boolean, jointRecording: Boolean?,
                    callback: (AddAudioResponseBody?, Result?) -> Unit) =
            instance.publish(job, directToEpisode, jointRecording, callback)
    }
}
