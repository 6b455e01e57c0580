/*
 * Reading side of one HTTP/2 stream, guarded by the stream object's monitor. read blocks until one
 * of four things happens: bytes are buffered, a stream error is set, the stream ends, or the
 * source is closed. It copies at most the requested count to the sink and sends a window update
 * once enough bytes are unacknowledged. close discards buffered bytes, wakes waiting threads and
 * returns the discarded count to connection flow control.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.http2.StreamResetException;

public final class Http2Source implements Connection2 {
    /**
     * Set by close under the stream's monitor; any later read throws IOException.
     */
    public boolean closed;
    public final ConsumerFactory stream;
    public final long byteLimit;
    /**
     * When true, an empty buffer ends the read with -1 instead of waiting, and the stream's error
     * code is ignored.
     */
    public boolean finished;
    public final Buffer3 pendingBuffer;
    public final Buffer3 readBuffer;

    public Http2Source(ConsumerFactory stream, long byteLimit, boolean finished) {
        this.stream = stream;
        this.byteLimit = byteLimit;
        this.finished = finished;
        pendingBuffer = new Buffer3();
        readBuffer = new Buffer3();
    }

    public final void close() {
        long j;
        synchronized (this.stream) {
            this.closed = true;
            Buffer3 buffer = this.readBuffer;
            j = buffer.size;
            buffer.clear();
            // Wakes threads waiting on the stream's monitor so they can see that closed is set.
            this.stream.notifyAll();
        }
        // Credit for the discarded bytes goes back to flow control outside the lock, and only when
        // some bytes were dropped.
        if (j > 0) {
            byte[] bArr = EmptyBytes.EMPTY;
            this.stream.connection.updateFlowControl(j);
        }
        this.stream.cancelIfNecessary();
    }

    public final long read(Buffer3 sink, long j) {
        try {
            // Negative counts are rejected before any locking.
            if (j < 0) {
                String message = TextJoiner.join(j, "byteCount < 0: ").toString();
                throw new IllegalArgumentException(message);
            }
            while (true) {
                ConsumerFactory consumerFactory = this.stream;
                IOException error;
                boolean waited;
                long read;
                synchronized (consumerFactory) {
                    // Every pass enters the read timeout and leaves it on both normal and
                    // exceptional exit.
                    consumerFactory.readTimeout.enter();
                    try {
                        int errorCode;
                        synchronized (consumerFactory) {
                            errorCode = consumerFactory.errorCode;
                        }
                        // Stream errors count only while the stream is not finished. Without a
                        // stored exception, a StreamResetException carrying the code is created.
                        if (errorCode != 0 && !this.finished) {
                            error = consumerFactory.errorException;
                            if (error == null) {
                                int resetCode;
                                synchronized (consumerFactory) {
                                    resetCode = consumerFactory.errorCode;
                                }
                                error = new StreamResetException(resetCode);
                            }
                        } else {
                            error = null;
                        }
                        // Checked after the error, so a closed source reports closure rather than
                        // the stream error.
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer3 buffer = this.readBuffer;
                        long size = buffer.size;
                        waited = false;
                        if (size > 0) {
                            // Copies min(j, size) bytes, for example 100 when 8192 are requested
                            // and 100 are buffered. Buffered bytes are returned even while an
                            // error is pending.
                            read = buffer.read(sink, Math.min(j, size));
                            long unacknowledged = (consumerFactory.readBytesTotal += read) - consumerFactory.readBytesAcknowledged;
                            // A window update goes out once unacknowledged bytes reach half the
                            // local receive window: with 65535, from 32767 bytes on.
                            if (error == null && unacknowledged >= consumerFactory.connection.okHttpSettings.windowSize() / 2) {
                                consumerFactory.connection.writeWindowUpdate(consumerFactory.id, unacknowledged);
                                // Acknowledged catches up with the total, so the next update
                                // counts only newer bytes.
                                consumerFactory.readBytesAcknowledged = consumerFactory.readBytesTotal;
                            }
                        } else {
                            if (!this.finished && error == null) {
                                // Only an unfinished, error-free stream waits; the loop then
                                // retries from the top.
                                consumerFactory.waitForIo();
                                waited = true;
                            }
                            read = -1;
                        }
                    } catch (Throwable e) {
                        consumerFactory.readTimeout.exit();
                        throw e;
                    }
                    consumerFactory.readTimeout.exit();
                }
                if (waited) {
                    continue;
                }
                if (read != -1) {
                    return read;
                }
                // Reached only with an empty buffer: a pending error is thrown, otherwise -1 marks
                // the end of the stream.
                if (error != null) {
                    throw error;
                }
                return -1;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so IOException and the reset exception
            // reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final Timeout timeout() {
        // The same timeout that read enters on each pass.
        return this.stream.readTimeout;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
