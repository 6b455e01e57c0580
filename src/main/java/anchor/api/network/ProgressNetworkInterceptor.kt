package anchor.api.network

import anchor.api.util.ProgressListener
import anchor.api.util.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

class ProgressNetworkInterceptor : Interceptor {
    /**
     * Volatile so a listener set on another thread is seen by the OkHttp thread running intercept.
     */
    @Volatile
    var progressListener: UpdateProgressCallback? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // With no listener the response passes through unwrapped.
        return progressListener?.let { listener ->
            originalResponse.newBuilder()
                .body(originalResponse.body!!.let { responseBody ->
                    ProgressResponseBody(responseBody, object : ProgressListener {
                        override fun update(
                            bytesRead: Long,
                            contentLength: Long,
                            done: Boolean
                        ) {
                            // The done flag is dropped; callers get only byte counts.
                            listener.invoke(bytesRead, contentLength)
                        }
                    })
                })
                .build()
        } ?: originalResponse
    }
}
