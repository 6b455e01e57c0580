/*
 * Talks to the clips upload API and schedules clip uploads as background work. updateClip and
 * getClip call the remote API directly; they turn failures into an error result or null, but
 * rethrow cancellation so it still propagates. enqueueUpload builds an initial READY Status,
 * serializes it to JSON under one key, and enqueues a request built for ClipWorker.
 */
package app.core

import android.content.Context
import android.net.Uri
import com.spotify.s4p.clipsoptions.api.ClipsUploadApi
import com.spotify.s4p.clipsoptions.api.Status
import com.spotify.s4p.clipsoptions.api.models.Clip
import com.spotify.s4p.clipsoptions.api.models.UpdateRequest
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await

class ClipUploadRepository(
    retrofit: ServiceFactory,
    private val clipsSource: ClipsSource,
    private val workScheduler: WorkRequestRepository,
    private val uploadStore: UploadStore,
    private val eventLogger: ServiceApiWrapper,
    private val dispatcher: CoroutineScope,
    private val context: Context
) : ApiHolder {

    override fun shutdown() {}

    override fun getApi() = this

    private var retryCount = 0
    private val moshi = LazyHolder(MoshiFactory)

    private val clipsApi: LazyHolder<ClipsUploadApi> = LazyHolder(CacheFactory(retrofit, 1))

    /**
     * Returns ApiSuccess with the response, or the result NetworkErrors builds from any other
     * exception.
     */
    suspend fun updateClip(clipUri: String, description: String) = try {
        val data = clipsApi.value.update(clipUri, UpdateRequest(description))
        ApiSuccess(data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkErrors.toNetworkErrorResult(e)
    }

    suspend fun getClip(clipUri: String): Clip? = try {
        clipsApi.value.get(clipUri).await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Any non-cancellation failure is printed and mapped to null.
        null
    }

    /**
     * A null description is stored as an empty string; the returned UUID is whatever
     * workScheduler.enqueue gives back for the built request.
     */
    fun enqueueUpload(
        showUri: String,
        showName: String,
        clipFileUri: Uri,
        description: String?,
        spoilerWarning: Boolean,
        ageRestricted: Boolean
    ): UUID = Status(
        UUID.randomUUID(),
        ClipState.READY,
        "",
        0.0,
        showName,
        showUri,
        clipFileUri,
        description ?: "",
        spoilerWarning,
        ageRestricted,
        Uri.EMPTY
    )
        .let { moshi.value.adapter(Status::class.java).toJson(it) }
        .let { linkedMapOf("clip_status" to it) }
        .let { ClipPayload(it) }
        .also { PayloadEncoder.encode(it) }
        .let {
            WorkRequestBuilder(ClipWorker::class.java)
                .apply {
                    setInputData(it)
                    // Every upload request built here gets this same tag.
                    addTag("clip_upload_task")
                }
                .build()
        }
        .let { workScheduler.enqueue(it) }
}
