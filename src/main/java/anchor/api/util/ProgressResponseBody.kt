/*
 * Wraps a response body so each read from it reports cumulative bytes and completion to a
 * ProgressListener.
 */
package anchor.api.util

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import okhttp3.MediaType
import okhttp3.ResponseBody

class ProgressResponseBody(private val responseBody: ResponseBody,
                           private val progressListener: ProgressListener) : ResponseBody() {

    private lateinit var bufferedSource: BufferedSource

    override fun source(): BufferedSource {
        // The wrapped source is built once and reused, so the byte count is kept across repeated
        // source() calls.
        if (!::bufferedSource.isInitialized) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Listener sees the total length on every read, which may be -1 when unknown; done
                // is true only on the read that hit end of stream.
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }

    override fun contentLength() : Long {
        return responseBody.contentLength()
    }

    override fun contentType() : MediaType? {
        return responseBody.contentType()
    }

}
