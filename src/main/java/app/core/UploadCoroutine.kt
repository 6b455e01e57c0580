/*
 * Runs one episode upload for a worker. It starts a progress-handler coroutine, decodes an
 * UploadRequest from the JSON file named in the input data, then copies the source into private
 * storage and uploads from that copy. If the copy yields no path, it falls back to streaming the
 * content URI directly. Status is published through setProgress at each stage. After the inner
 * block, the event channel is closed and the progress handler awaited. The finally block closes
 * the channel if still open and deletes the local file.
 */
package app.core

import com.spotify.s4p.episodeuploadapi.api.UploadRequest
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun uploadEpisode(coroutineScope: CoroutineScope, worker: EpisodeUploadWorker): Result {
    val logger = logger

    return try {
        // Start progress update handler
        logger.info("EpisodeUploadWorkerV2: Starting progress update handler coroutine...")
        // Started before parsing and run on the worker's IO dispatcher; it is awaited only in the
        // also block, after the event channel has been closed.
        val progressUpdateHandler = coroutineScope.async(worker.ioDispatcher) {
            EpisodeUploadWorker.UploadProgressHandler(worker).handleUpdateProgress()
        }

        // Parse input
        val moshiAdapter: JsonAdapter<UploadRequest> =
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(UploadRequest::class.java)

        // A missing input key gives readFile an empty path; a null decode throws
        // IllegalArgumentException outside the inner try, so the outer Throwable handler returns
        // the failure.
        val uploadRequest =
            moshiAdapter.fromJson(
                worker.readFile(
                    worker.inputData.getString("INPUT_KEY_REQUEST") ?: ""
                )
            ) ?: throw IllegalArgumentException("INPUT_KEY_REQUEST key should contain a UploadRequest object.")

        // Kept on the worker so the outer failure handler can still report them if a later step
        // throws.
        worker.episodeUri = uploadRequest.uri
        worker.fileName = uploadRequest.fileName

        try {
            worker.setProgress(
                mapOf(
                    "EPISODE_URI" to uploadRequest.uri,
                    "FILE_NAME" to uploadRequest.fileName,
                    "OUTPUT_KEY_PROGRESS" to 0L,
                    "OUTPUT_KEY_STATUS" to UploadStatus.UPLOADING.value(),
                ).asData()
            )

            // Copy file to private storage first
            logger.info(
                "EpisodeUploadWorkerV2: Attempting to copy file ${uploadRequest.fileName} to private directory with 30000ms timeout: ${uploadRequest.fileUriString}"
            )

            // The copy is bounded to 30000 ms; exceeding it throws TimeoutCancellationException,
            // which is handled below as a failure, not as a fallback to direct streaming.
            val fileCopyResult = withTimeout(30000L) {
                EpisodeUploadWorker.EpisodeFileCopyTask(worker, uploadRequest).lambda()
            }
            worker.localFilePath = fileCopyResult

            // A null path means the copy gave no file: progress is reset to 0 and UPLOADING, and
            // uploadDirect's return value becomes the result.
            if (worker.localFilePath == null) {
                logger.warn("EpisodeUploadWorkerV2: File copy to private directory failed, falling back to direct ContentUri streaming (like V1)")
                // Reset progress to 0 and uploading state
                worker.setProgress(
                    mapOf(
                        "EPISODE_URI" to uploadRequest.uri,
                        "FILE_NAME" to uploadRequest.fileName,
                        "OUTPUT_KEY_PROGRESS" to 0L,
                        "OUTPUT_KEY_STATUS" to UploadStatus.UPLOADING.value(),
                    ).asData()
                )
                
                // Fallback to direct ContentUri streaming like V1 does
                worker.uploadDirect(
                    uploadRequest.fileUriString,
                    uploadRequest.signedUrl,
                    uploadRequest.fileMimeType,
                )
            } else {
                logger.info(
                    "EpisodeUploadWorkerV2: Using private directory file for upload: ${worker.localFilePath}"
                )
                
                // Upload with file from private directory with timeout
                val uploadResult = withTimeout(300000L) {
                    // Bounded by the 300000 ms timeout above, five minutes.
                    EpisodeUploadWorker.EpisodeUploadLambda(worker, uploadRequest).lambda()
                }

                // Only UploadComplete moves on to beginProcessing, whose value is returned; any
                // other upload outcome is returned as is.
                if (uploadResult is UploadComplete) {
                    logger.info("EpisodeUploadWorkerV2: Upload completed at 100% - transitioning to server processing")
                    worker.beginProcessing(
                        uploadRequest.showUri,
                        uploadRequest.uri,
                        uploadRequest.requestUUID,
                        uploadRequest.fileName
                    )
                } else {
                    uploadResult
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Timeouts from either withTimeout land here; status becomes UPLOAD_FAILED without a
            // progress value, and the failure Result carries the same status under
            // OUTPUT_KEY_FAILURE.
            logger.error("EpisodeUploadWorkerV2: Operation timed out - failing fast", e)
            worker.setProgress(
                mapOf(
                    "EPISODE_URI" to uploadRequest.uri,
                    "FILE_NAME" to uploadRequest.fileName,
                    "OUTPUT_KEY_STATUS" to UploadStatus.UPLOAD_FAILED.value(),
                ).asData()
            )
            Result.failure(
                mapOf(
                    "EPISODE_URI" to uploadRequest.uri,
                    "FILE_NAME" to uploadRequest.fileName,
                    "OUTPUT_KEY_FAILURE" to UploadStatus.UPLOAD_FAILED.value(),
                ).asData()
            )
        } catch (e: Exception) {
            // Other exceptions from the copy, the uploads or beginProcessing get the same
            // UPLOAD_FAILED progress and failure Result as a timeout.
            logger.error("EpisodeUploadWorkerV2: Unexpected error during upload - failing fast", e)
            worker.setProgress(
                mapOf(
                    "EPISODE_URI" to uploadRequest.uri,
                    "FILE_NAME" to uploadRequest.fileName,
                    "OUTPUT_KEY_STATUS" to UploadStatus.UPLOAD_FAILED.value(),
                ).asData()
            )
            Result.failure(
                mapOf(
                    "EPISODE_URI" to uploadRequest.uri,
                    "FILE_NAME" to uploadRequest.fileName,
                    "OUTPUT_KEY_FAILURE" to UploadStatus.UPLOAD_FAILED.value(),
                ).asData()
            )
        }.also {
            // Runs after whichever branch produced the result: the channel is closed first, then
            // the handler is awaited, and since also returns its receiver the result passes
            // through unchanged.
            closeChannel(EpisodeUploadWorker.getEventFlow(worker))
            progressUpdateHandler.await()
            logger.info("EpisodeUploadWorkerV2: Progress job completed, returning result")
        }
    } catch (e: CancellationException) {
        // Cancellation is logged and rethrown so the caller sees it; the finally block still runs.
        logger.warn("EpisodeUploadWorkerV2: Upload cancelled")
        throw e
    } catch (e: Throwable) {
        // Catches anything escaping the inner block, such as request decoding errors, using the
        // worker's stored fields because uploadRequest may not exist here.
        logger.error("EpisodeUploadWorkerV2: Unexpected error during upload", e)
        Result.failure(
            mapOf(
                "EPISODE_URI" to worker.episodeUri,
                "FILE_NAME" to worker.fileName,
                "OUTPUT_KEY_FAILURE" to UploadStatus.UPLOAD_FAILED.value(),
            ).asData()
        )
    } finally {
        logger.info("EpisodeUploadWorkerV2: Cleaning up resources...")
        // The also block may already have closed the channel; this check avoids closing it a
        // second time.
        if (!EpisodeUploadWorker.getEventFlow(worker).isClosedForSend) {
            closeChannel(EpisodeUploadWorker.getEventFlow(worker))
        }
        // Runs on every exit, including cancellation and failure.
        worker.deleteLocalFile()
    }
}
