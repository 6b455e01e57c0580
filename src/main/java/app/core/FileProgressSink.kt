package app.core

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** Forwards writes to [delegate] and tells [listener] the percent of [totalLength] bytes written after each write. */
class FileProgressSink(delegate: Sink, val totalLength: Long, val listener: UploadProgressListener) : ForwardingSink(delegate) {
    var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        if (totalLength > 0) listener.onProgress((bytesWritten * 100 / totalLength).toInt())
    }
}
