/*
 * Wraps a request body so writing it reports upload percent to a listener on the main thread, only
 * when the integer percent changes.
 */
package anchor.api.util

import android.os.Handler
import android.os.Looper
import okio.BufferedSink
import okio.Buffer
import okio.ForwardingSink
import okio.buffer
import okhttp3.MediaType
import okhttp3.RequestBody

class ProgressRequestBody(private val requestBody: RequestBody,
                          internal val uploadListener: (Int) -> Unit = {  }) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        val handler = Handler(Looper.getMainLooper())
        var lastProgressValue = 0

        val totalBytes = this.contentLength()
        val bufferedSink = object : ForwardingSink(sink) {
            private var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                bytesWritten += byteCount
                super.write(source, byteCount)
                // Flushing each chunk passes it straight to the underlying sink before progress is
                // computed.
                super.flush()

                // An empty or zero-length body counts as 100 percent done.
                var progress = 100
                if (totalBytes != 0L) {
                    // Example: 250 of 1000 bytes gives 100*250/1000 = 25; multiplying first keeps
                    // integer division from truncating to 0.
                    progress = (100 * bytesWritten / totalBytes).toInt()
                }

                if (progress != lastProgressValue) {
                    lastProgressValue = progress
                    handler.post { uploadListener.invoke(progress) }
                }
            }

        }.buffer()

        requestBody.writeTo(bufferedSink)

        bufferedSink.flush()
    }

    override fun contentLength() : Long {
        return requestBody.contentLength()
    }

    override fun contentType() : MediaType {
        return requestBody.contentType()!!
    }

}
