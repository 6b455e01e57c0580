package anchor.service.downloader

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a URL to a file for the audio download tasks (written from its callers): the file is
 * written under a temporary name and moved into place only when complete, and the measured speed
 * is recorded for the stream-or-download choice.
 */
object FileDownloader {
    private val client by lazy { OkHttpClient() }

    /** True when [url] was saved to [path]. */
    @JvmStatic
    fun downloadToFile(url: String, path: String): Boolean {
        val target = File(path)
        val partial = File("$path.part")
        return try {
            target.parentFile?.mkdirs()
            val started = System.currentTimeMillis()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                partial.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            val elapsed = (System.currentTimeMillis() - started).coerceAtLeast(1)
            val speed = partial.length().toDouble() / elapsed
            AudioDownloader.downloadSpeed = speed
            DownloadTask.recordSpeed(speed.toFloat())
            partial.renameTo(target)
        } catch (e: Exception) {
            partial.delete()
            false
        }
    }
}
