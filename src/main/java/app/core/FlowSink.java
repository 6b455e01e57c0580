/*
 * Buffers outgoing bytes for one stream and sends them through the stream's connection as data
 * frames, each sized by the room left under the stream's write limit. write, flush and close all
 * drain the buffer through emitFrame, which reserves room while holding the stream's lock and then
 * writes outside that lock.
 */
package app.core;

public final class FlowSink implements Sink2 {
    public final Buffer3 buffer = new Buffer3();

    public final boolean endStream;
    public boolean closed;
    public final Stream stream;

    public FlowSink(Stream stream, boolean endStream) {
        this.stream = stream;
        this.endStream = endStream;
    }

    @Override
    public void write(Buffer3 data, long byteCount) {
        buffer.write(data, byteCount);
        // Frames go out only while at least 16384 bytes are buffered; a smaller tail waits for
        // flush or close.
        while (buffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    @Override
    public void flush() {
        synchronized (stream) {
            stream.checkWritable();
        }

        while (buffer.size > 0L) {
            emitFrame(false);
            stream.connection.flush();
        }
    }

    @Override
    public Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public void close() {
        boolean outFinished;
        synchronized (stream) {
            // A second call to close returns here without writing anything.
            if (closed) {
                return;
            }

            outFinished = stream.errorCode == 0;
        }

        // Unless the stream's sink already ends the stream, leftover bytes go out with the last
        // frame marked as finished. An empty buffer sends a zero-length finishing frame, but only
        // when the stream has no error code.
        if (!stream.sink.endStream) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    emitFrame(true);
                }
            } else if (outFinished) {
                stream.connection.writeData(stream.id, true, null, 0L);
            }
        }

        synchronized (stream) {
            closed = true;
        }

        stream.connection.flush();
        stream.closeIfDone();
    }

    public void emitFrame(boolean outFinishedOnLastFrame) {
        long toWrite;
        boolean outFinished;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Blocks while the write window is used up, unless this sink ends the stream, the
                // sink is closed, or the stream has an error code.
                while (stream.bytesWritten >= stream.writeLimit && !endStream && !closed) {
                    if (stream.errorCode != 0) {
                        break;
                    }
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exit();
            }

            stream.checkWritable();
            // Example: with a limit of 65535, 60000 bytes written and 20000 buffered, the frame is
            // 5535 bytes. The end flag is set only when that frame empties the buffer.
            toWrite = Math.min(stream.writeLimit - stream.bytesWritten, buffer.size);
            stream.bytesWritten += toWrite;
            outFinished = outFinishedOnLastFrame && toWrite == buffer.size;
        }

        this.stream.writeTimeout.enter();

        try {
            this.stream.connection.writeData(this.stream.id, outFinished, this.buffer, toWrite);
        } finally {
            this.stream.writeTimeout.exit();
        }
    }
}
