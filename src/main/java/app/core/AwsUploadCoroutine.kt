/*
 * Uploads a clip file to a signed URL through a Retrofit upload API, taking header values from the
 * clip response and streaming the file named by the worker's current status. The Rx result is
 * awaited inside the coroutine, and any failure is logged and then rethrown to the caller.
 */
package app.core

import com.spotify.s4p.clipsoptions.api.Status
import com.spotify.s4p.clipsoptions.api.UploadAwsApi
import com.spotify.s4p.clipsoptions.api.models.ClipResponse
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker
import kotlinx.coroutines.rx3.await

suspend fun awsUploadCoroutine(response: ClipResponse, worker: ClipWorker) {
    val headers = response.headers
    // A missing or empty content-type header falls back to the worker's MIME type, so "" becomes
    // worker.mimeType.
    val contentType = headers?.contentType?.ifEmpty { null } ?: worker.mimeType
    // Missing headers become "", which the filter below then drops.
    val region = headers?.xGoogMetaUserVideosRegion.orEmpty()
    val contentLengthRange = headers?.xGoogContentLengthRange.orEmpty()
    val generationMatch = headers?.xGoogIfGenerationMatch.orEmpty()

    // Headers with an empty value are left out of the request
    val headerMap = mapOf(
        "content-type" to contentType,
        "x-goog-meta-user-videos-region" to region,
        "x-goog-content-length-range" to contentLengthRange,
        "x-goog-if-generation-match" to generationMatch
    ).filterValues { it.isNotEmpty() }

    try {
        // The status value is cast to Status, so a different type throws inside the try.
        worker.retrofitMaker
            .createApi(UploadAwsApi::class.java)
            .upload(
                headerMap,
                response.signedUrl.toString(),
                ContentRequestBody(
                    worker.context.contentResolver,
                    (worker.statusHolder.value as Status).clipFileUri,
                    response.clipUri ?: "",
                    worker.eventChannel
                )
            )
            .await()
    } catch (exception: Exception) {
        // After logging, the exception is rethrown so the caller still sees the upload fail.
        Logger.error("ClipWorker: AWS upload failed", exception)
        throw exception
    }
}
