/*
 * Runs as a WorkManager job that either uploads an episode's media to a signed URL and then asks
 * the podcasters service to start processing it, or sends only that processing request.
 * doDaggerWork reads the input Data, picks the operation, copies the episode URI and file name
 * into fields, and hands off to uploadFile for a path on disk or to uploadDirect for a content
 * URI, then to beginProcessing. Each stage publishes an EpisodeUploadStatus through
 * setProgressAsync, tagged with the episode URI and file name, and upload or processing failures
 * return output Data carrying the same status under the failure key. After a successful local
 * upload and processing request, the local file is deleted and the per-run fields are cleared.
 */
package com.spotify.s4p.episodeuploadapi.impl

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.BackgroundSubscriber
import app.core.Clock
import app.core.ComposeUtils
import app.core.ProgressContentBody as ContentRequestBody
import app.core.ContentUriRequestBody
import com.spotify.base.java.logging.Logger
import app.core.EpisodeUploadStatus
import com.spotify.androidx.workmanager.CoroutineDaggerWorker
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.URL
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Used both as an input key the caller must supply and as a key in the progress, status-failure
 * and success Data this worker produces.
 */
internal const val EPISODE_URI = "EPISODE_URI"
/**
 * Like EPISODE_URI, this key is read from the input and echoed in the output; its value is also
 * sent to the processing request as the file key.
 */
internal const val FILE_NAME = "FILE_NAME"
/**
 * A value rather than a key: when the operation-type input equals this string, doDaggerWork
 * uploads the file and then requests processing.
 */
internal const val FILE_UPLOAD_START_REQUEST = "FILE_UPLOAD_START_REQUEST"
/**
 * Value of the operation-type input that skips the upload and only sends the processing request;
 * that path requires a non-empty requestUuid and showUri.
 */
internal const val BEGIN_PROCESSING_REQUEST = "BEGIN_PROCESSING_REQUEST"
/**
 * In progress Data this key holds an EpisodeUploadStatus value, so observers can follow the upload while
 * it runs.
 */
internal const val OUTPUT_KEY_STATUS = "OUTPUT_KEY_STATUS"
/**
 * In failure output this key holds either an EpisodeUploadStatus value or, when an input key is absent, a
 * plain message.
 */
internal const val OUTPUT_KEY_FAILURE = "OUTPUT_KEY_FAILURE"
/**
 * In progress Data this key holds the upload progress in percent, as a Long.
 */
internal const val OUTPUT_KEY_PROGRESS = "OUTPUT_KEY_PROGRESS"

/**
 * Each run is either one upload attempt or one processing request, and the fields below carry
 * per-run state that the private helpers read while they build progress and failure Data.
 */
class EpisodeUploadWorker(
    private val context: Context,
    parameters: WorkerParameters,
) : CoroutineDaggerWorker(context, parameters) {

    /**
     * In this class only checkClock reads this field; like the other lateinit fields it must be
     * injected before it is read, because a read before that throws.
     */
    @Inject
    lateinit var clock: Clock

    /**
     * Source of both HTTP clients: beginProcessing passes it to ComposeUtils, while the upload
     * paths build a client from its secondaryBuilder with a base URL taken from the signed URL.
     */
    @Inject
    lateinit var retrofitMaker: BackgroundSubscriber

    /**
     * doDaggerWork switches to this dispatcher for its whole body, so the file checks, the uploads
     * and the processing request all run on it.
     */
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * With unlimited capacity a send to this channel never suspends and never drops an event.
     */
    private val eventFlow = Channel<EpisodeUploadWorkerEvent>(Channel.UNLIMITED)

    // Store the local file path for cleanup after successful upload
    private var localFilePath: String? = null
    /**
     * These fields mirror the input so helper methods can tag every progress and failure Data.
     * They stay empty until doDaggerWork assigns them.
     */
    private var episodeUri: String = ""
    /**
     * beginProcessing reads this field rather than a parameter when it builds its Data, which is
     * why the processing-only path assigns it before calling.
     */
    private var fileName: String = ""

    /**
     * Publishes BEGIN_PROCESSING progress, then sends the processing request. Any non-cancellation
     * throwable from the request becomes a failure Result carrying BEGIN_PROCESSING_FAILED, while
     * cancellation is rethrown so the caller still sees it. The episodeUri parameter shadows the
     * field, so the Data built here uses the value passed in, even when the field is empty.
     */
    private suspend fun beginProcessing(
        showUri: String,
        episodeUri: String,
        requestUuid: String,
        fileKey: String,
    ): Result {
        // Unlike the upload paths, this client comes from the shared service factory rather than
        // from a builder rooted at the signed URL's host.
        val client = ComposeUtils.createPodcastersService(retrofitMaker,
            EpisodeUploadNetworkClient::class.java,
        )

        // Every shown caller passes the file name as fileKey; showUri and requestUuid go into the
        // body and are also passed as separate call arguments.
        val beginProcessingRequest =
            BeginUploadProcessingRequest(showUri, episodeUri, requestUuid, fileKey)

        return try {
            // Set status to BEGIN_PROCESSING before asking the server to process the uploaded file
            val beginProcessingData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING.value,
            )
            // Published before the call so observers see BEGIN_PROCESSING while the request is in
            // flight; the returned future is not awaited, and the next setProgressAsync replaces
            // this Data.
            setProgressAsync(beginProcessingData)
            // A normal return counts as success; only a thrown exception leads to the failure
            // branch.
            client.beginUploadProcessing(showUri, requestUuid, beginProcessingRequest)
            Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING - server is now processing the uploaded file")
            Logger.debug("EpisodeUploadWorkerV2: Begin processing completed successfully - worker will now complete")
            Result.success()
        } catch (error: CancellationException) {
            Logger.warn("EpisodeUploadWorkerV2:: Begin processing cancelled")
            // java.util.concurrent.CancellationException is the type kotlinx.coroutines uses for
            // cancellation on the JVM, so rethrowing it keeps a cancelled job from being reported
            // as a processing failure.
            throw error
        } catch (error: Throwable) {
            // Catching Throwable also turns Errors thrown by the request into a failure Result, so
            // nothing but cancellation escapes from the request call.
            Logger.error("EpisodeUploadWorkerV2: Begin processing failed: ${error.message}", error)
            // Report BEGIN_PROCESSING_FAILED when begin processing fails
            Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                ),
            )
        }
    }

    /**
     * Uploads a file on disk to the signed URL and fails fast, before any upload call, when the
     * file is missing or empty. Each failure both publishes UPLOAD_FAILED progress and returns
     * UPLOAD_FAILED under the failure key, so observers of the progress and of the final output
     * see the same status. Cancellation is rethrown rather than reported.
     */
    private suspend fun uploadFile(
        localFilePath: String,
        signedUrl: String,
        mediaType: String,
    ): Result {
        val maker = retrofitMaker
        // Keeps only the host of the signed URL and forces https, so the base URL never includes
        // the signed path or query; the full signed URL is passed to upload separately. URL()
        // throws for a malformed string here, before the try, so that error leaves this method
        // instead of becoming a failure Result.
        val baseUrl = "https://${URL(signedUrl).host}"
        // Built anew on each call from secondaryBuilder, so every upload gets a client rooted at
        // the host of its own signed URL.
        val client = maker.secondaryBuilder.baseUrl(baseUrl).build()
            .create(AwsUploadNetworkClient::class.java)


        // Verify file exists before attempting upload
        val file = File(localFilePath)
        // File.length() returns 0 for a file that does not exist, so a missing file is logged with
        // size 0.
        Logger.debug("EpisodeUploadWorkerV2: Local file debug - path: $localFilePath, exists: ${file.exists()}, size: ${file.length()}, mimeType: $mediaType")

        if (!file.exists()) {
            Logger.warn("EpisodeUploadWorkerV2: Local file does not exist: $localFilePath - failing fast")
            // Set status to UPLOAD_FAILED when local file doesn't exist
            val failureStatusData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_FAILED.value,
            )
            // Progress and output both carry UPLOAD_FAILED, so an observer of either one sees the
            // same status.
            setProgressAsync(failureStatusData)
            return Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.UPLOAD_FAILED.value,
                )
            )
        }

        // A zero-length file is rejected the same way as a missing one, so an empty body is not
        // uploaded from this path.
        if (file.length() == 0L) {
            Logger.warn("EpisodeUploadWorkerV2: Local file is empty: $localFilePath - failing fast")
            // Set status to UPLOAD_FAILED when local file is empty
            val failureStatusData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_FAILED.value,
            )
            setProgressAsync(failureStatusData)
            return Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.UPLOAD_FAILED.value,
                )
            )
        }

        // Each setProgress replaces the previous progress Data, so these updates carry the
        // UPLOADING status along with the progress value.
        val uploadFileRequest = ContentRequestBody(localFilePath, mediaType) { progress ->
            // Handle file upload progress here
            val progressData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOADING.value,
                OUTPUT_KEY_PROGRESS to progress.toLong(),
            )
            // The callback's value is converted to Long to match the Long that OUTPUT_KEY_PROGRESS
            // holds, and each update rebuilds the whole Data with the UPLOADING status.
            setProgressAsync(progressData)
        }

        return try {
            // Only the first 50 characters of the signed URL are logged, so a long signed query
            // string is cut off in the log.
            Logger.debug("EpisodeUploadWorkerV2: Starting upload - contentType: $mediaType, fileSize: ${file.length()}, url: ${signedUrl.take(50)}...")
            client.upload(
                contentType = mediaType,
                signedUrl = signedUrl,
                uploadFileRequest = uploadFileRequest,
            )
            Logger.debug("EpisodeUploadWorkerV2: Upload completed successfully")
            // No timeout wraps this call, unlike uploadDirect, so it runs until the client
            // returns, throws, or the job is cancelled.
            Result.success()
        } catch (error: CancellationException) {
            Logger.warn("EpisodeUploadWorkerV2:: Upload cancelled")
            throw error
        } catch (error: Throwable) {
            // Any other throwable ends the run as UPLOAD_FAILED, and no retry is requested.
            Logger.error("EpisodeUploadWorkerV2: Upload failed: ${error.message} - failing fast", error)
            // Set status to UPLOAD_FAILED when upload fails
            val failureStatusData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_FAILED.value,
            )
            setProgressAsync(failureStatusData)
            Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.UPLOAD_FAILED.value,
                )
            )
        }
    }

    /**
     * Fallback method for direct upload from a content URI
     */
    private suspend fun uploadDirect(
        contentUri: String,
        signedUrl: String,
        mediaType: String,
    ): Result {
        // Uri.parse does not validate its input, so a malformed string raises no error at this
        // point.
        val uri = Uri.parse(contentUri)
        val maker = retrofitMaker
        // Same host-only https base URL as in uploadFile; a malformed signed URL throws here,
        // outside the try.
        val baseUrl = "https://${URL(signedUrl).host}"
        val client = maker.secondaryBuilder.baseUrl(baseUrl).build()
            .create(AwsUploadNetworkClient::class.java)

        // The body is given the worker's content resolver and the parsed URI as its source, so no
        // local copy is made and this path never records a local file for deletion.
        val contentUriRequestBody = ContentUriRequestBody(
            context.contentResolver,
            uri,
        ) { progress ->
            // Handle file upload progress here
            val progressData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOADING.value,
                OUTPUT_KEY_PROGRESS to progress.toLong(),
            )
            setProgressAsync(progressData)
            Logger.debug("EpisodeUploadWorkerV2: Direct upload progress - $progress%")
        }

        return try {
            Logger.debug("EpisodeUploadWorkerV2: Starting direct upload (fallback mode) with 300000ms timeout")
            // The timeout covers the whole request, including sending the body; when it expires,
            // withTimeout cancels the call and throws TimeoutCancellationException into the catch
            // below.
            withTimeout(300000L) { // 5 minute timeout
                client.upload(
                    contentType = mediaType,
                    signedUrl = signedUrl,
                    uploadFileRequest = contentUriRequestBody,
                )
            }
            Logger.debug("EpisodeUploadWorkerV2: Direct upload completed successfully")
            Result.success()
        } catch (error: TimeoutCancellationException) {
            // This catch must stay before the CancellationException one:
            // TimeoutCancellationException is a subclass of it, so in the other order a timeout
            // would be rethrown as cancellation instead of being reported as UPLOAD_FAILED.
            Logger.error("EpisodeUploadWorkerV2: Direct upload timed out after 300000ms - failing fast", error)
            // Set status to UPLOAD_FAILED when direct upload times out
            val failureStatusData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_FAILED.value,
            )
            setProgressAsync(failureStatusData)
            Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.UPLOAD_FAILED.value,
                )
            )
        } catch (error: CancellationException) {
            // Job cancellation, as opposed to the timeout above, is rethrown so the worker stops
            // without reporting a failure.
            throw error
        } catch (error: Exception) {
            // Only Exception is caught here, so an Error thrown during the direct upload
            // propagates out of the worker, unlike uploadFile, which catches Throwable.
            Logger.error("EpisodeUploadWorkerV2: Direct upload failed: ${error.message} - failing fast", error)
            // Set status to UPLOAD_FAILED when direct upload fails
            val failureStatusData = workDataOf(
                EPISODE_URI to episodeUri,
                FILE_NAME to fileName,
                OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_FAILED.value,
            )
            setProgressAsync(failureStatusData)
            Result.failure(
                workDataOf(
                    EPISODE_URI to episodeUri,
                    FILE_NAME to fileName,
                    OUTPUT_KEY_FAILURE to EpisodeUploadStatus.UPLOAD_FAILED.value,
                )
            )
        }
    }

    /**
     * Deletes the stored local file, if any, and clears the stored path and episode URI
     */
    private fun deleteLocalFile() {
        // Does nothing when the path is null, which is the case before a local upload starts, for
        // content URIs, and after an earlier cleanup.
        localFilePath?.let { filePath ->
            try {
                // deleteFile catches its own exceptions and returns false, so a failed delete
                // reaches the warning branch rather than the catch below.
                val deleted = deleteFile(filePath)
                if (deleted) {
                    Logger.debug("EpisodeUploadWorkerV2: Successfully deleted local file: $filePath")
                } else {
                    Logger.warn("EpisodeUploadWorkerV2: Failed to delete local file: $filePath")
                }
            } catch (e: Exception) {
                Logger.error("EpisodeUploadWorkerV2: Exception while deleting local file: $filePath", e)
            } finally {
                // Clear the local file path and reset the episode URI
                localFilePath = null
                // This runs whether or not the delete succeeded, so a file that could not be
                // removed is not tried again by a later call.
                episodeUri = ""
            }
        }
    }


    // MARK: - File Reading Helper

    private fun readFile(filePath: String): String {
        // Joins the lines with no separators, so a file with the lines "a" and "b" yields "ab";
        // readLine strips each line ending, whatever its kind.
        val stringBuilder = StringBuilder()
        val reader = BufferedReader(FileReader(filePath))
        var line = reader.readLine()

        // readLine returns null at the end of the file, which ends the loop, so an empty file
        // gives an empty string.
        while (line != null) {
            stringBuilder.append(line)
            line = reader.readLine()
        }
        reader.close()
        return stringBuilder.toString()
    }

    /**
     * Returns the result of File.delete, which is false both when the file could not be removed
     * and when it never existed; only the first case is logged as still present. Exceptions such
     * as SecurityException are logged and also become false.
     */
    private fun deleteFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            val deleted = file.delete()
            
            if (!deleted && file.exists()) {
                Logger.warn("EpisodeUploadWorkerV2: File still exists after delete attempt: $filePath")
            }
            
            deleted
        } catch (e: Exception) {
            Logger.error("EpisodeUploadWorkerV2: Exception deleting file: $filePath", e)
            false
        }
    }
    /**
     * Validates the input and then dispatches on the operation-type input. A missing required key
     * returns failure Data with a plain message and publishes no progress. The local vals
     * episodeUri and fileName shadow the fields inside this block, so the fields must be assigned
     * through this@EpisodeUploadWorker.
     */
    override suspend fun doDaggerWork(): Result = withContext(ioDispatcher) {

            // Only an absent key fails here; there is no emptiness check as on the later keys, so
            // an empty string passes.
            val episodeUri = inputData.getString(EPISODE_URI) ?: return@withContext Result.failure(
                workDataOf(OUTPUT_KEY_FAILURE to "EPISODE_URI key is missing or is empty"),
            )

            val fileName = inputData.getString(FILE_NAME) ?: return@withContext Result.failure(
                workDataOf(OUTPUT_KEY_FAILURE to "FILE_NAME key is missing or is empty"),
            )

            // type is null when the operation key is absent, and null falls through to the else
            // branch, which throws.
            when (val type =
                inputData.getString(PodcasterWorkerConstants.WORKER_OPERATION_TYPE)) {
                FILE_UPLOAD_START_REQUEST -> {
                    // signedUrl, mediaType and localFilePath are checked in that order, and the
                    // first one that is absent or empty decides the failure message.
                    val signedUrl =
                        inputData.getString("signedUrl")?.takeIf { it.isNotEmpty() }
                            ?: return@withContext Result.failure(
                                workDataOf(OUTPUT_KEY_FAILURE to "signedUrl key is missing or is empty"),
                            )

                    val mediaType =
                        inputData.getString("mediaType")?.takeIf { it.isNotEmpty() }
                            ?: return@withContext Result.failure(
                                workDataOf(OUTPUT_KEY_FAILURE to "mediaType key is missing or is empty"),
                            )

                    // Get the local file path from input data
                    val localFilePath =
                        inputData.getString("localFilePath")?.takeIf { it.isNotEmpty() }
                            ?: return@withContext Result.failure(
                                workDataOf(OUTPUT_KEY_FAILURE to "localFilePath key is missing or is empty"),
                            )

                    Logger.debug("EpisodeUploadWorkerV2: Received local file path: $localFilePath")

                    // Local file paths should not be content URIs - if they are, this is a configuration error
                    if (localFilePath.startsWith("content://")) {
                        Logger.debug("EpisodeUploadWorkerV2: Local file path is a content URI: $localFilePath - this should not happen")
                        // Instead of throwing an exception, the content URI pipeline is used below
                    } else {
                        // Store the local file path for potential deletion later
                        this@EpisodeUploadWorker.localFilePath = localFilePath
                    }

                    // Store the original URIs BEFORE any other operations
                    this@EpisodeUploadWorker.episodeUri = episodeUri
                    // The fields are set before any progress is published because uploadFile and
                    // the progress callbacks build their Data from these fields, not from the
                    // local vals.
                    this@EpisodeUploadWorker.fileName = fileName

                    // Choose upload method: content URIs are uploaded directly
                    val shouldUseLocalFilePipeline = !localFilePath.startsWith("content://")
                    // This is the same test as the one that decided whether to store the path, so
                    // the local pipeline runs exactly when a path was stored for deletion.
                    Logger.debug("EpisodeUploadWorkerV2: Pipeline decision - shouldUseLocalFilePipeline: $shouldUseLocalFilePipeline (localFilePath: $localFilePath)")

                    if (shouldUseLocalFilePipeline) {
                        // OPTION 1: Local File Pipeline
                        // Uploads the prepared local file
                        Logger.debug("EpisodeUploadWorkerV2: Using local file pipeline - uploading prepared local file")

                        // Set initial status to READY_FOR_UPLOAD to indicate file is being prepared for upload
                        val readyForUploadData = workDataOf(
                            EPISODE_URI to episodeUri,
                            FILE_NAME to fileName,
                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.READY_FOR_UPLOAD.value,
                        )
                        // READY_FOR_UPLOAD and UPLOADING are published back to back, and each
                        // replaces the previous Data, so an observer may only ever see UPLOADING.
                        setProgressAsync(readyForUploadData)
                        Logger.debug("EpisodeUploadWorkerV2: Setting initial status to READY_FOR_UPLOAD for file: $localFilePath")

                        // Set status to UPLOADING before starting the actual upload
                        val uploadingStatusData = workDataOf(
                            EPISODE_URI to episodeUri,
                            FILE_NAME to fileName,
                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOADING.value,
                        )
                        setProgressAsync(uploadingStatusData)
                        Logger.debug("EpisodeUploadWorkerV2: Setting upload status to UPLOADING for file: $localFilePath")

                        // uploadFile checks the file again and publishes UPLOAD_FAILED itself when
                        // it fails, so the else branch below returns its Result unchanged.
                        val uploadFileResponse = uploadFile(
                            localFilePath = localFilePath,
                            signedUrl = signedUrl,
                            mediaType = mediaType, // Use provided mediaType for local files
                        )

                        // Handle upload result and call begin processing if successful
                        return@withContext when {
                            uploadFileResponse is Result.Success -> {
                                // Upload was successful - file uploaded to server via signed URL
                                Logger.debug("EpisodeUploadWorkerV2: Local file upload completed successfully")

                                // Set status to UPLOAD_COMPLETED immediately after upload success
                                val uploadCompletedStatusData = workDataOf(
                                    EPISODE_URI to episodeUri,
                                    FILE_NAME to fileName,
                                    OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_COMPLETED.value,
                                )
                                // On success the statuses so far are READY_FOR_UPLOAD, UPLOADING,
                                // UPLOADING with progress values, then UPLOAD_COMPLETED;
                                // beginProcessing then publishes BEGIN_PROCESSING.
                                setProgressAsync(uploadCompletedStatusData)
                                Logger.debug("EpisodeUploadWorkerV2: Setting upload status to UPLOAD_COMPLETED for file: $localFilePath")

                                // showUri and requestUuid are read from the input Data, using the
                                // same keys as the begin-processing path.
                                try {
                                    // orEmpty turns a missing showUri or requestUuid into an empty
                                    // string, so unlike the processing-only path a missing value
                                    // does not stop the request from being sent.
                                    val beginProcessingResult = beginProcessing(
                                        showUri = inputData.getString("showUri").orEmpty(),
                                        episodeUri = episodeUri,
                                        requestUuid = inputData.getString("requestUuid").orEmpty(),
                                        fileKey = fileName,
                                    )

                                    // The local file is deleted only when both the upload and the
                                    // processing request succeed; on any failure or cancellation
                                    // it stays on disk.
                                    if (beginProcessingResult is Result.Success) {
                                        Logger.debug("EpisodeUploadWorkerV2: Local file processing initiated successfully")
                                        // Clean up local file and reset worker data after successful begin processing
                                        deleteLocalFile()
                                        // Reset worker data to clear persistent state for fresh uploads
                                        this@EpisodeUploadWorker.localFilePath = null
                                        // deleteLocalFile has already cleared localFilePath and
                                        // episodeUri; repeating that here also clears fileName,
                                        // which deleteLocalFile leaves set.
                                        this@EpisodeUploadWorker.episodeUri = ""
                                        this@EpisodeUploadWorker.fileName = ""
                                        // Built from the local vals, which still hold the input
                                        // values, so the output reports the episode URI and file
                                        // name even though the fields were just reset.
                                        Result.success(
                                            workDataOf(
                                                EPISODE_URI to episodeUri,
                                                FILE_NAME to fileName,
                                            )
                                        )
                                    } else {
                                        // Set status to BEGIN_PROCESSING_FAILED when begin processing fails
                                        val beginProcessingFailedStatusData = workDataOf(
                                            EPISODE_URI to episodeUri,
                                            FILE_NAME to fileName,
                                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                        )
                                        // beginProcessing has already returned failure Data with
                                        // BEGIN_PROCESSING_FAILED; this step also publishes that
                                        // status as progress, because beginProcessing itself
                                        // published only BEGIN_PROCESSING.
                                        setProgressAsync(beginProcessingFailedStatusData)
                                        Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to begin processing failure")

                                        Result.failure(
                                            workDataOf(
                                                EPISODE_URI to episodeUri,
                                                FILE_NAME to fileName,
                                                OUTPUT_KEY_FAILURE to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                            )
                                        )
                                    }
                                } catch (e: CancellationException) {
                                    // Reached when beginProcessing rethrows cancellation; the
                                    // status is published as BEGIN_PROCESSING_FAILED and the
                                    // exception is then rethrown, so the run still ends as
                                    // cancelled.
                                    Logger.debug("EpisodeUploadWorkerV2: Begin processing cancelled")
                                    // Set status to BEGIN_PROCESSING_FAILED when begin processing is cancelled
                                    val beginProcessingCancelledStatusData = workDataOf(
                                        EPISODE_URI to episodeUri,
                                        FILE_NAME to fileName,
                                        OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                    )
                                    setProgressAsync(beginProcessingCancelledStatusData)
                                    Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to cancellation")
                                    throw e
                                }
                            }

                            else -> {
                                // Upload had failed, so we return the error
                                Logger.debug("EpisodeUploadWorkerV2: Local file upload failed - returning failed")
                                // Status is already set to UPLOAD_FAILED in uploadFile method, no need to set again
                                uploadFileResponse
                            }
                        }
                    } else {
                        // OPTION 2: Content URI Pipeline
                        // Uploads directly from content URI without local file preparation
                        Logger.debug("EpisodeUploadWorkerV2: Using content URI pipeline - uploading directly from content URI")

                        // For content URI pipeline, the episodeUri is the content URI
                        val contentUri = Uri.parse(episodeUri)

                        // Set status to UPLOADING before starting the actual upload
                        val uploadingStatusData = workDataOf(
                            EPISODE_URI to episodeUri,
                            FILE_NAME to fileName,
                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOADING.value,
                        )
                        // The content pipeline has no READY_FOR_UPLOAD step, so UPLOADING is the
                        // first status it publishes.
                        setProgressAsync(uploadingStatusData)
                        Logger.debug("EpisodeUploadWorkerV2: Setting upload status to UPLOADING for content URI: $contentUri")

                        val uploadFileResponse = uploadDirect(
                            contentUri = episodeUri,
                            signedUrl = signedUrl,
                            mediaType = mediaType,
                        )

                        // Handle upload result and call begin processing if successful
                        return@withContext when {
                            uploadFileResponse is Result.Success -> {
                                // Upload was successful - file uploaded directly from content URI
                                Logger.debug("EpisodeUploadWorkerV2: Direct upload from content URI completed successfully")

                                // Set status to UPLOAD_COMPLETED immediately after upload success
                                val uploadCompletedStatusData = workDataOf(
                                    EPISODE_URI to episodeUri,
                                    FILE_NAME to fileName,
                                    OUTPUT_KEY_STATUS to EpisodeUploadStatus.UPLOAD_COMPLETED.value,
                                )
                                setProgressAsync(uploadCompletedStatusData)
                                Logger.debug("EpisodeUploadWorkerV2: Setting upload status to UPLOAD_COMPLETED for content URI: $contentUri")

                                try {
                                    val beginProcessingResult = beginProcessing(
                                        showUri = inputData.getString("showUri").orEmpty(),
                                        episodeUri = episodeUri,
                                        requestUuid = inputData.getString("requestUuid").orEmpty(),
                                        fileKey = fileName,
                                    )

                                    // On success all three fields are reset without calling
                                    // deleteLocalFile, and the returned Data still comes from the
                                    // local vals.
                                    if (beginProcessingResult is Result.Success) {
                                        Logger.debug("EpisodeUploadWorkerV2: Content URI processing initiated successfully")
                                        // Reset worker data to clear persistent state for fresh uploads
                                        // Note: No local file to delete when using content URI pipeline
                                        this@EpisodeUploadWorker.localFilePath = null
                                        this@EpisodeUploadWorker.episodeUri = ""
                                        this@EpisodeUploadWorker.fileName = ""
                                        Result.success(
                                            workDataOf(
                                                EPISODE_URI to episodeUri,
                                                FILE_NAME to fileName,
                                            )
                                        )
                                    } else {
                                        // Set status to BEGIN_PROCESSING_FAILED when begin processing fails
                                        val beginProcessingFailedStatusData = workDataOf(
                                            EPISODE_URI to episodeUri,
                                            FILE_NAME to fileName,
                                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                        )
                                        // Same as in the local pipeline: both the progress and the
                                        // output carry BEGIN_PROCESSING_FAILED.
                                        setProgressAsync(beginProcessingFailedStatusData)
                                        Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to begin processing failure")

                                        Result.failure(
                                            workDataOf(
                                                EPISODE_URI to episodeUri,
                                                FILE_NAME to fileName,
                                                OUTPUT_KEY_FAILURE to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                            )
                                        )
                                    }
                                } catch (e: CancellationException) {
                                    Logger.debug("EpisodeUploadWorkerV2: Begin processing cancelled")
                                    // Set status to BEGIN_PROCESSING_FAILED when begin processing is cancelled
                                    val beginProcessingCancelledStatusData = workDataOf(
                                        EPISODE_URI to episodeUri,
                                        FILE_NAME to fileName,
                                        OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                                    )
                                    setProgressAsync(beginProcessingCancelledStatusData)
                                    Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to cancellation")
                                    throw e
                                }
                            }

                            else -> {
                                // Upload had failed, so we return the error
                                Logger.debug("EpisodeUploadWorkerV2: Direct upload from content URI failed - returning failed")
                                // Status is already set to UPLOAD_FAILED in uploadDirect method, no need to set again
                                uploadFileResponse
                            }
                        }
                    }
                }

                // Processing-only path: nothing is uploaded and no local file is involved. The
                // episodeUri field is left untouched, which is enough because beginProcessing
                // receives episodeUri as a parameter and tags its Data with it.
                BEGIN_PROCESSING_REQUEST -> {
                    // Here requestUuid and showUri must be present and non-empty, checked in that
                    // order, unlike the upload path, which sends empty strings.
                    val requestUuid =
                        inputData.getString("requestUuid")?.takeIf { it.isNotEmpty() }
                            ?: return@withContext Result.failure(
                                workDataOf(OUTPUT_KEY_FAILURE to "requestUuid key is missing or is empty"),
                            )
                    val showUri = inputData.getString("showUri")?.takeIf { it.isNotEmpty()
                    } ?: return@withContext Result.failure(
                        workDataOf(OUTPUT_KEY_FAILURE to "showUri key is missing or is empty"),
                    )

                    // Use the same episodeUri and fileName from the main scope
                    // These were already extracted at the beginning of the method
                    this@EpisodeUploadWorker.fileName = fileName

                    try {
                        val beginProcessingResult = beginProcessing(
                            showUri = showUri,
                            episodeUri = episodeUri,
                            requestUuid = requestUuid,
                            fileKey = fileName,
                        )

                        // Explicitly handle success/failure
                        if (beginProcessingResult is Result.Success) {
                            Logger.debug("EpisodeUploadWorkerV2: Begin processing completed successfully - returning success")
                            // The success output carries only the episode URI and file name, with
                            // no status key.
                            return@withContext Result.success(
                                workDataOf(
                                    EPISODE_URI to episodeUri,
                                    FILE_NAME to fileName,
                                )
                            )
                        } else {
                            // Set status to BEGIN_PROCESSING_FAILED when begin processing fails
                            val beginProcessingFailedStatusData = workDataOf(
                                EPISODE_URI to episodeUri,
                                FILE_NAME to fileName,
                                OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                            )
                            setProgressAsync(beginProcessingFailedStatusData)
                            Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to begin processing failure")

                            // Returns beginProcessing's own failure Data unchanged, which already
                            // carries BEGIN_PROCESSING_FAILED under the failure key.
                            return@withContext beginProcessingResult
                        }
                    } catch (e: CancellationException) {
                        Logger.debug("EpisodeUploadWorkerV2: Begin processing cancelled")
                        // Set status to BEGIN_PROCESSING_FAILED when begin processing is cancelled
                        val beginProcessingCancelledStatusData = workDataOf(
                            EPISODE_URI to episodeUri,
                            FILE_NAME to fileName,
                            OUTPUT_KEY_STATUS to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value,
                        )
                        setProgressAsync(beginProcessingCancelledStatusData)
                        Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING_FAILED due to cancellation")
                        throw e
                    }
                }

                else -> {
                    // Unlike a missing key, an unknown or absent operation type throws instead of
                    // returning failure Data; the message shows the value, or null when the key is
                    // absent.
                    throw Exception("Unknown Worker Operation key: $type")
                }
            }
    }

    // Fails with UninitializedPropertyAccessException when the clock was not injected
    fun checkClock() {
        clock
    }

    /**
     * The events eventFlow can carry: a WorkInfo state, the finished output Data, or a file name
     * with its progress as text.
     */
    sealed class EpisodeUploadWorkerEvent {
        data class State(val state: WorkInfo.State) : EpisodeUploadWorkerEvent()
        data class WorkerFinished(val output: Data) : EpisodeUploadWorkerEvent()
        /**
         * Here progress is held as a String, while the progress Data stores it as a Long.
         */
        data class Progress(val fileName: String, val progress: String) :
            EpisodeUploadWorkerEvent()
    }

}
