/*
 * Coroutine body that uploads one file by calling EpisodeUploadWorker.uploadFile and returns
 * whatever that call produces; the show URI comes from the worker, while the file URI and MIME
 * type come from the request.
 */
package app.core
import kotlinx.coroutines.CoroutineScope

import com.spotify.s4p.episodeuploadapi.api.UploadRequest
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker

class EpisodeUploadLambda(
    @JvmField val worker: EpisodeUploadWorker,
    @JvmField val request: UploadRequest,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val worker = this.worker
        val showUri = worker.showUri
        val request = this.request
        val fileUri = request.fileUri
        val mimeType = request.mimeType
        return EpisodeUploadWorker.uploadFile(worker, showUri, fileUri, mimeType)
    }
}
