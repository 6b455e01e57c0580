package com.spotify.s4p.episodeuploadapi.impl

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.spotify.androidx.workmanager.CoroutineDaggerWorker
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import p.Clock
import app.core.EpisodeUploadStatus
import p.Logger
import p.ProgressRequestBody
import p.RetrofitMaker
import p.UriProgressRequestBody
import p.createRetrofit
import retrofit2.create

/**
 * Two phases run in order: upload the bytes to the pre-signed URL, then ask the backend to begin
 * processing. Every handled error returns Result.failure rather than Result.retry, so WorkManager
 * does not rerun the work on its own.
 */
@Suppress("TooManyFunctions")
class EpisodeUploadWorkerV2(private val context: Context, workerParams: WorkerParameters) :
    CoroutineDaggerWorker(context, workerParams) {

    /**
     * These lateinit fields are set from outside before doWork runs. Reading one that was never
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var retrofitMaker: RetrofitMaker

    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var clock: Clock
    private var localFilePath: String? = null
    private var episodeUri: String = ""
    private var fileName: String = ""
    /**
     * An unbounded replay buffer keeps every progress value for later collectors, and emit never
     * suspends waiting for a slow collector.
     */
    private val progressFlow: MutableSharedFlow<Float> = MutableSharedFlow<Float>(
        replay = Int.MAX_VALUE
    )

    /**
     * All file and network I/O in this worker runs on ioDispatcher, not on the dispatcher
     * WorkManager calls doWork from.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        processWork()
    }

    private suspend fun processWork(): Result {
        // Extract input data
        val localFile = inputData.getString(INPUT_LOCAL_FILE_PATH)
        val uploadUrl = inputData.getString(INPUT_UPLOAD_URL)
        val mimeType = inputData.getString(INPUT_MIME_TYPE)
        // The empty-string default keeps EPISODE_URI non-null in every progress and output payload
        // below.
        episodeUri = inputData.getString(INPUT_EPISODE_URI) ?: ""
        val uploadId = inputData.getString(INPUT_UPLOAD_ID)
        val fileUri = inputData.getString(INPUT_FILE_URI)
        localFilePath = localFile

        fileName = inputData.getString(INPUT_FILE_NAME) ?: ""
        // This is checked before anything is uploaded, so a missing name fails the work without
        // touching the network.
        if (fileName.isEmpty()) {
            Logger.warn("EpisodeUploadWorkerV2: FILE_NAME is empty - this is required for notifications and analytics")
            return Result.failure(
                workDataOf("OUTPUT_KEY_FAILURE" to "FILE_NAME is required but missing")
            )
        }

        // Validate that there is either a local file or a file URI to upload
        if (localFile.isNullOrEmpty() && fileUri.isNullOrEmpty()) {
            // This is reached only when both sources are missing. When both are given, the local
            // path wins in uploadFile.
            Logger.warn("EpisodeUploadWorkerV2: Local file path is null or empty")
            return Result.failure(
                workDataOf("OUTPUT_KEY_FAILURE" to "Local file path is required")
            )
        }
        // Upload the file using the best available method
        val uploadResult = uploadFile(localFile, fileUri, uploadUrl, mimeType)
        // Any non-success result stops the work here, so beginProcessing is never called for an
        // upload that did not finish.
        if (uploadResult !is Result.Success) {
            return uploadResult
        }

        // Only begin processing after successful upload
        val beginProcessingResult = beginProcessing(
            uploadId = uploadId.toString(),
            episodeUri = episodeUri,
            contentUri = uploadUrl.toString(),
            mimeType = mimeType.toString()
        )
        // After successful processing, delete the local file
        if (beginProcessingResult is Result.Success && !localFilePath.isNullOrEmpty()) {
            // The local copy is removed only after processing has been started, so a failed run
            // leaves it on disk. Work that uploaded from a URI never deletes anything.
            deleteLocalFile()
        }
        return beginProcessingResult
    }

    /**
     * Final step that updates the file state to show that it is ready for processing
     * @param  uploadId  The id of the upload
     * @param  episodeUri The URI of the episode this upload is for
     * @param contentUri the URI of the generated file after upload
     * @param mimeType the mimeType of the uploaded file
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun beginProcessing(
        uploadId: String,
        episodeUri: String,
        contentUri: String,
        mimeType: String
    ): Result {
        val networkClient = retrofitMaker.createRetrofit(EpisodeUploadNetworkClient::class.java)
        val beginUploadProcessingRequest =
            BeginUploadProcessingRequest(
                uploadId = uploadId,
                episodeUri = episodeUri,
                contentUri = contentUri,
                mimeType = mimeType
            )

        // Progress is published before the network call so observers see BEGIN_PROCESSING while
        // the request is in flight.
        return try {
            // Update progress to indicate processing is beginning on the backend
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.BEGIN_PROCESSING.value
                )
            )

            networkClient.beginUploadProcessing(
                uploadId,
                contentUri,
                beginUploadProcessingRequest
            )

            Logger.debug("EpisodeUploadWorkerV2: Setting status to BEGIN_PROCESSING - server is now processing the uploaded file")

            Logger.debug("EpisodeUploadWorkerV2: Begin processing completed successfully - worker will now complete")
            Result.success()
        } catch (e: CancellationException) {
            Logger.warn("EpisodeUploadWorkerV2:: Begin processing cancelled")
            // kotlinx's CancellationException is an alias of this type. Rethrowing keeps
            // cancellation propagating instead of being caught as a Throwable below and turned
            // into a failure.
            throw e
        } catch (e: Throwable) {
            Logger.error("EpisodeUploadWorkerV2: Begin processing failed: ${e.message}", e)
            return Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value
                )
            )
        }
    }

    /**
     * Orchestrates file upload: uploads the local file when a local path is given, otherwise
     * uploads directly from the file URI.
     * @param localPath Path to the local file on device
     * @param fileUri URI of the file to upload (used when localPath is empty)
     * @param uploadUrl URL to upload the file to
     * @param mimeType the mimeType of the uploaded file
     */
    private suspend fun uploadFile(
        localPath: String?,
        fileUri: String?,
        uploadUrl: String?,
        mimeType: String?
    ): Result =
        if (!localPath.isNullOrEmpty()) {
            // A non-empty local path always takes precedence over fileUri.
            uploadFile(localPath = localPath, uploadUrl = uploadUrl, mimeType = mimeType)
        } else {
            uploadDirect(uriString = fileUri, uploadUrl = uploadUrl, mimeType = mimeType)
        }

    /**
     * Direct upload method from local file to the generated URL
     * @param localPath: the path of the local file
     * @param uploadUrl: the fully qualified S3 PreSigned Url
     * @param mimeType: the mimeType of the uploaded file
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun uploadFile(
        localPath: String,
        uploadUrl: String?,
        mimeType: String?
    ): Result {
        // uploadUrl must be an absolute URL. It is parsed before the try block, so a null or
        // malformed value throws out of doWork rather than producing a failure result.
        val urlPath = URL(uploadUrl)
        val url = "https://" + urlPath.host
        val networkClient = retrofitMaker
            .retrofitBuilder
            .baseUrl(url)
            .build()
            .create<AwsUploadNetworkClient>()

        // Check if file exists and is valid
        val file = File(localPath)
        Logger.debug("EpisodeUploadWorkerV2: Local file debug - path: $localPath, exists: ${file.exists()}, size: ${file.length()}, mimeType: $mimeType")
        // The existence and size checks run before any request, and an empty file is treated the
        // same as a missing one.
        if (!file.exists()) {
            Logger.warn("EpisodeUploadWorkerV2: Local file does not exist: $localPath - failing fast")
            // The failure status is also published as progress, so progress observers see it and
            // not only readers of the final output.
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
            return Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
        }
        if (file.length() == 0L) {
            Logger.warn("EpisodeUploadWorkerV2: Local file is empty: $localPath - failing fast")
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
            return Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
        }

        // The body reports bytes sent through uploadProgress as the request streams the file.
        val body = ProgressRequestBody(
            file = localPath,
            contentType = mimeType,
            progressCallback = ::uploadProgress
        )

        return try {
            // Only the first 50 characters of the upload URL are logged.
            Logger.debug("EpisodeUploadWorkerV2: Starting upload - contentType: $mimeType, fileSize: ${file.length()}, url: ${uploadUrl?.take(50)}...")
            networkClient.upload(
                contentType = mimeType,
                uploadUrl = uploadUrl,
                body = body
            )
            Logger.debug("EpisodeUploadWorkerV2: Upload completed successfully")
            Result.success()
        } catch (e: CancellationException) {
            Logger.warn("EpisodeUploadWorkerV2:: Upload cancelled")
            throw e
        } catch (e: Throwable) {
            Logger.error("EpisodeUploadWorkerV2: Upload failed: ${e.message} - failing fast", e)
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
            Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
        }
    }

    /**
     * Direct upload method from URI to the generated URL `(used when no local file path is given)`
     * @param uriString the URI of the file to upload
     * @param uploadUrl the pre-signed URL to upload the file to
     * @param mimeType the mimeType of the uploaded file
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun uploadDirect(
        uriString: String?,
        uploadUrl: String?,
        mimeType: String?
    ): Result {
        val uri = Uri.parse(uriString)
        val urlPath = URL(uploadUrl)
        val url = "https://" + urlPath.host
        val networkClient = retrofitMaker
            .retrofitBuilder
            .baseUrl(url)
            .build()
            .create<AwsUploadNetworkClient>()

        val body = UriProgressRequestBody(
            contentResolver = context.contentResolver,
            uri = uri,
            progressCallback = ::uploadProgress
        )

        return try {
            // Add timeout for direct upload (fallback)
            val directUploadTimeout = 300_000L // 5 minutes (300 seconds)
            Logger.debug("EpisodeUploadWorkerV2: Starting direct upload (fallback mode) with ${directUploadTimeout}ms timeout")
            withTimeout(directUploadTimeout) {
                networkClient.upload(
                    contentType = mimeType,
                    uploadUrl = uploadUrl,
                    body = body
                )
            }
            Logger.debug("EpisodeUploadWorkerV2: Direct upload completed successfully")
            Result.success()
        } catch (e: TimeoutCancellationException) {
            // This clause must stay ahead of the CancellationException clause, because
            // TimeoutCancellationException is a subclass. A timeout becomes a failure result,
            // while any other cancellation is rethrown.
            Logger.error("EpisodeUploadWorkerV2: Direct upload timed out after 300000ms - failing fast", e)
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
            Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("EpisodeUploadWorkerV2: Direct upload failed: ${e.message} - failing fast", e)
            setProgressAsync(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
            Result.failure(
                workDataOf(
                    "EPISODE_URI" to episodeUri,
                    "FILE_NAME" to fileName,
                    "OUTPUT_KEY_FAILURE" to EpisodeUploadStatus.UPLOAD_FAILED.value
                )
            )
        }
    }

    /**
     * The callback used in requests to update the progress indicator and broadcast this state through
     * the progress Shared data flow.
     * @param bytesWritten the number of bytes written by the request
     * @param contentLength the overall number of bytes being sent in request
     */
    private suspend fun uploadProgress(
        bytesWritten: Long,
        contentLength: Long
    ) {
        // Multiplying before dividing keeps integer division from truncating partial progress to
        // zero. The log labels the result as a percent.
        val uploadProgress =
            ((bytesWritten * UPLOAD_PROGRESS_MULTIPLIER) / contentLength).toInt()
        Logger.debug("Progress: $uploadProgress%, $bytesWritten/$contentLength bytes")
        // setProgress suspends until the progress data is stored, unlike the setProgressAsync
        // calls elsewhere.
        setProgress(
            workDataOf(
                "OUTPUT_KEY_STATUS" to EpisodeUploadStatus.UPLOAD_PROGRESS.value,
                "EPISODE_URI" to episodeUri,
                OUTPUT_KEY_NOTIFICATION to uploadProgress,
                "FILE_NAME" to fileName
            )
        )
        progressFlow.emit(uploadProgress.toFloat() / UPLOAD_PROGRESS_MULTIPLIER)
    }

    /**
     * Deletes the local file and clears the stored file path and episode URI
     */
    @Suppress("TooGenericExceptionCaught")
    private fun deleteLocalFile() {
        // This does nothing when the path is already null, so repeated calls are harmless.
        localFilePath?.let { path ->
            try {
                val deleted = deleteFile(path)
                if (deleted) {
                    Logger.debug("EpisodeUploadWorkerV2: Successfully deleted local file: $path")
                } else {
                    Logger.warn("EpisodeUploadWorkerV2: Failed to delete local file: $path")
                }
            } catch (e: Exception) {
                Logger.error("EpisodeUploadWorkerV2: Exception while deleting local file: $path", e)
            } finally {
                // The path and episode URI are cleared whether or not deletion worked. A deletion
                // failure never changes the work result.
                localFilePath = null
                episodeUri = ""
            }
        }
    }

    /**
     * helper function to read the content of a file
     */
    @Suppress("NestedBlockDepth", "Swallowed")
    private fun readFileText(filePath: String): String {
        val reader = BufferedReader(FileReader(filePath))
        val stringBuilder = StringBuilder()
        var line: String? = reader.readLine()
        while (line != null) {
            stringBuilder.append(line)
            line = reader.readLine()
        }
        reader.close()
        val contents = stringBuilder.toString()
        return contents
    }

    @Suppress("TooGenericExceptionCaught")
    private fun deleteFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            val deleted = file.delete()
            // delete() also returns false when the file was already gone. The warning is logged
            // only when the file is still present.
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
     * The exception thrown when clock is unset is UninitializedPropertyAccessException.
     */
    fun ensureClock() {
        // Throws if clock has not been set
        clock
    }
}
