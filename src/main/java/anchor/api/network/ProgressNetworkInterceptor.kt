/*
 * Reports download progress by wrapping response bodies in a ProgressResponseBody while a listener
 * is set. The download method installs that listener, runs a blocking request, streams the body to
 * disk and clears the listener afterwards. Because the listener is one shared field, one
 * interceptor serves one download at a time, and overlapping calls would redirect each other's
 * progress.
 */
package anchor.api.network

import anchor.api.util.ProgressListener
import anchor.api.util.ProgressResponseBody
import java.io.File
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ProgressNetworkInterceptor : Interceptor {
    /**
     * The download method writes this field and intercept reads it, possibly on different threads.
     */
    @Volatile
    var progressListener: UpdateProgressCallback? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // With no listener set, the response is returned untouched.
        return progressListener?.let { listener ->
            originalResponse.newBuilder()
                .body(originalResponse.body!!.let { responseBody ->
                    ProgressResponseBody(responseBody, object : ProgressListener {
                        override fun update(
                            bytesRead: Long,
                            contentLength: Long,
                            done: Boolean
                        ) {
                            // The done flag is ignored; only the byte counts are forwarded.
                            listener.invoke(bytesRead, contentLength)
                        }
                    })
                })
                .build()
        } ?: originalResponse
    }

    /**
     * Downloads [url] into the file at [path] through [client], which carries this interceptor;
     * [onProgress] gets the whole length and the bytes read so far. Blocks the calling thread.
     */
    fun download(
        client: OkHttpClient,
        url: String,
        path: String,
        onProgress: (totalBytes: Long, totalBytesRead: Long) -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Swaps the argument order so onProgress receives the total length first, then the bytes
        // read.
        progressListener = { bytesRead, contentLength -> onProgress(contentLength, bytesRead) }
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    onError()
                    // Returns from download itself, so onSuccess is skipped while the finally
                    // block still clears the listener.
                    return
                }
                val file = File(path)
                file.parentFile?.mkdirs()
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            onSuccess()
        } catch (e: IOException) {
            // Only IOException is mapped to onError; other exceptions propagate after the finally
            // block runs.
            onError()
        } finally {
            progressListener = null
        }
    }
}
