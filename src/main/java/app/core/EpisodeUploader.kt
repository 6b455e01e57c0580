/*
 * Prepares an audio file given by content URI for upload and schedules the upload work. upload
 * resolves the MIME type and display name through the ContentResolver, then prepareUploadFile asks
 * the network client for a signed upload URL and writes an UploadRequest JSON to the cache
 * directory, returning its path with the URL and key. enqueueWorker must be called afterwards with
 * that result, because the worker only receives the JSON file path. hasActiveUploads checks the
 * status of enqueued work.
 */
package app.core

import android.database.Cursor
import android.net.Uri
import com.spotify.s4p.episodeuploadapi.api.UploadRequest
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadInfo
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadNetworkClient
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker
import com.spotify.s4p.episodeuploadapi.impl.GetSignedUploadRequest
import com.spotify.s4p.episodeuploadapi.impl.GetSignedUploadResponse
import com.spotify.s4p.fileutils.exceptions.FileUtilsException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class EpisodeUploader(
    val workManager: ko0,
    val contextProvider: FileUtils,
    context: brb,
    val userId: String,
    val dispatcher: ng3,
) : EpisodeUploadService {

    val networkClient: EpisodeUploadNetworkClient =
        ox6.x(context, EpisodeUploadNetworkClient::class.java) as EpisodeUploadNetworkClient
    val moshi: ra9 = ra9.a().b(o38()).c()

    suspend fun prepareUploadFile(uploadInfo: EpisodeUploadInfo): PreparedUpload {
        val mimeType = URLEncoder.encode(uploadInfo.mimeType, "UTF-8")
        // The stored name is android-<millis>.<ext>, where ext is the text after the last dot; a
        // name such as talk.mp3 gives android-<millis>.mp3, and a name with no dot is used whole
        // as the extension.
        val fileName = URLEncoder.encode("android-${Date().time}.${uploadInfo.name.split(".").last()}", "UTF-8")
        val req = GetSignedUploadRequest(uploadInfo.userId, fileName, mimeType, "audio")
        val res: GetSignedUploadResponse = networkClient.getSignedUploadUrl(uploadInfo.userId, req)
        ym8.a.b("Mime type: ${uploadInfo.mimeType}")
        val json = moshi.c(UploadRequest::class.java).toJson(
            UploadRequest(
                uploadInfo.userId,
                uploadInfo.fileId,
                res.uploadUrl,
                res.uploadKey,
                uploadInfo.uri,
                uploadInfo.name,
                uploadInfo.mimeType,
            )
        )
        // The file name comes from the JSON hash, so identical requests write to the same file and
        // overwrite it.
        val tmpId = json.hashCode().toString()
        val fname = "worker-model-$tmpId.json"
        val dir = (contextProvider as FileUtilsImpl).context.cacheDir?.absolutePath + "/s4p/"
        val tmpDir = File(dir)
        if (!tmpDir.exists()) {
            tmpDir.mkdirs()
        }
        val tmpFile = (tmpDir.absolutePath + "/" + fname)
        val iStream = ByteArrayInputStream(json.toByteArray())
        var fos: FileOutputStream? = null
        try {
            val file = File(tmpFile)
            fos = FileOutputStream(file)
            iStream.copyTo(fos)
            fos.flush()
        } catch (ex: Exception) {
            ym8.a.e(FileUtilsException.WriteFileException(tmpFile, ex))
            // The failure is logged and rethrown, and upload turns it into a failed Result.
            throw ex
        } finally {
            iStream.close()
            fos?.close()
        }
        return PreparedUpload(res.uploadUrl, res.uploadKey, tmpFile)
    }

    suspend fun upload(fileId: String, uri: Uri): Result<PreparedUpload> =
        try {
            val res = (contextProvider as FileUtilsImpl).context.contentResolver
            val t = res.getType(uri).let {
                // A wildcard audio type or an unknown type is sent as application/octet-stream.
                if (it == "audio/*" || it == null) "application/octet-stream" else it
            }

            val ep = EpisodeUploadInfo(
                fileId,
                userId,
                t,
                uri.toString(),
                resolveFileName(uri),
                FileStoreSessionStatus.UNKNOWN,
                "",
                "",
            )
            Result.success(prepareUploadFile(ep))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; every other
            // exception becomes Result.failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    fun enqueueWorker(upload: PreparedUpload) {
        val workerData = LinkedHashMap<String, Any?>()
        // Only the JSON path is passed, so the cache file written by prepareUploadFile has to
        // still exist when the worker runs.
        workerData["INPUT_KEY_REQUEST"] = upload.requestPath
        val requestBuilder = qz8(EpisodeUploadWorker::class.java)
        val inputData = fo3(workerData)
        vff.I(inputData)
        (requestBuilder.c as p7f).e = inputData
        (requestBuilder.d as LinkedHashSet<String>).add("episode_upload_tag")
        workManager.a(requestBuilder.g())
    }

    fun resolveFileName(uri: Uri): String {
        var fileName: String? = null
        // An empty or blank URI returns default without querying.
        if (uri == Uri.EMPTY || uri.toString().isBlank()) {
            return "default"
        } else {
            val context = (contextProvider as FileUtilsImpl).context
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

            try {
                // A null cursor or a missing _display_name column throws into the catch below,
                // which logs it, so resolving falls back to default instead of failing.
                if (cursor == null) {
                    throw IllegalArgumentException("File not found.")
                } else {
                    val nameIndex: Int = cursor.getColumnIndexOrThrow("_display_name")
                    cursor.moveToFirst()
                    fileName = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                }
            } catch (ex: Exception) {
                ym8.a.e(FileUtilsException.FileReadException(uri.toString(), ex))
            } finally {
                cursor?.close()
            }

            return fileName ?: "default"
        }
    }

    fun hasActiveUploads(): Boolean {
        val manager = c7f.V(workManager.a.a)
        val query = c9f(1, 12)
        val loader = crc(7, query, manager.u)
        val executor = manager.v.b as b60
        val futureSpec = ou3()
        futureSpec.a = executor
        futureSpec.b = "loadStatusFuture"
        futureSpec.c = loader
        // get() blocks the calling thread until the status list is loaded, and the method returns
        // true when any entry's l field is 1 or 2.
        val statuses = ds.I(futureSpec).b.get() as List<*>
        return statuses.any {
            val state = (it as y6f).l
            state == 2 || state == 1
        }
    }

}
