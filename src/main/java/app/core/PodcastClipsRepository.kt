/*
 * Calls the podcast clips Retrofit API to fetch and delete clips, and schedules clip upload
 * retries as tagged work requests. Fetch and delete wrap the response, or Unit, in ApiSuccess.
 * They rethrow cancellation and map every other exception to a network error result. An upload
 * retry serializes a Status with Moshi into the worker input and enqueues it under the caller's
 * worker id.
 */
package app.core

import android.net.Uri
import com.spotify.s4p.clipsoptions.api.Status
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker
import com.spotify.s4p.podcastclipsrepository.PodcastClipsRetrofitApi
import com.spotify.s4p.podcastclipsrepository.model.PodcastClipDeleteRequest
import com.spotify.s4p.podcastclipsrepository.model.PodcastClipsRequest
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Wrapper repository for the podcast clips Retrofit API
 */
class PodcastClipsRepository(
    context: RequestRunner,
    val config: CommentActionTracker,
    val scheduler: ClipUploadRepository
) {

    /**
     * The service is created once, when the repository is constructed, from the given request
     * runner.
     */
    val api: PodcastClipsRetrofitApi = createPodcastersService(
        context,
        PodcastClipsRetrofitApi::class.java
    )

    /**
     * Fetches clip data for [showUri] using [pageToken]
     */
    suspend fun fetchClips(showUri: String, pageToken: String): ApiResult {
        return try {
            val clipsRequest = PodcastClipsRequest(pageToken = pageToken)
            val data = api.fetchPodcastClips(
                uri = showUri,
                body = clipsRequest
            )

            ApiSuccess(data)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.toNetworkErrorResult()
        }
    }

    /**
     * Deletes [clipUri], passing it both as an argument and inside the request body, and reports
     * success as ApiSuccess(Unit).
     */
    suspend fun deleteClip(clipUri: String): ApiResult {
        return try {
            val request = PodcastClipDeleteRequest(clipUri = clipUri)
            api.deleteClip(clipUri = clipUri, deleteRequest = request)

            ApiSuccess(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.toNetworkErrorResult()
        }
    }

    /**
     * Enqueue clip upload retry on [com.spotify.s4p.clipsoptions.impl.worker.ClipWorker]
     */
    fun enqueueUpload(
        workerId: UUID,
        clipId: String,
        episodeId: String,
        episodeName: String,
        clipFileUri: Uri,
        description: String?,
        isExplicit: Boolean,
        isContentPlus18: Boolean
    ) {
        // The retry restarts from READY with progress 0.0. A null description becomes an empty
        // string, and no local preview URI is kept.
        val status = Status(
            uuid = workerId,
            clipState = ClipUploadState.READY,
            clipUri = clipId,
            progress = 0.0,
            episodeName = episodeName,
            episodeUri = episodeId,
            uri = clipFileUri,
            clipDescription = description ?: "",
            isExplicit = isExplicit,
            isContentPlus18 = isContentPlus18,
            localClipPreviewUri = Uri.EMPTY
        )
        // The worker receives the Status as JSON under clip_status, with is_retry set to true.
        val dataToPass = mapOf(
            "clip_status" to scheduler.moshi.value.adapter(Status::class.java).toJson(status),
            "is_retry" to true
        )

        // Using workerId as the request id ties the queued work to the same UUID stored in the
        // Status.
        val request = DebugSettings<ClipWorker>()
            .setId(workerId)
            .setInputData(dataToPass.toClipPayload())
            .addTag("clip_upload_task")
            .build()

        scheduler.workScheduler.enqueue(request)
    }
}
