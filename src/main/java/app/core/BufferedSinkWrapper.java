/*
 * Collects writes in an in-memory buffer and forwards them to an underlying sink. After each write
 * it sends only complete segments, so partial data stays buffered until flush or close. Nearly
 * every write method first rejects use after close, appends to the shared buffer, and then calls
 * emitCompleteSegments. Flush sends everything and flushes the sink. Close sends what remains,
 * closes the sink, and marks the wrapper closed even when either step fails.
 */
package app.core;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements BufferedSink {
    /**
     * Holds bytes not yet passed to the sink; callers can reach it directly through buffer().
     */
    public final Buffer3 buffer;
    public final Sink2 sink;
    /**
     * Set only by close; flush and most write methods throw IllegalStateException once it is set.
     */
    public boolean closed;

    public BufferedSinkWrapper(Sink2 sink) {
        this.sink = sink;
        this.buffer = new Buffer3();
    }

    @Override
    public final BufferedSink writeUtf8(String string) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeUtf8(String string, int beginIndex, int endIndex) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeUtf8(string, beginIndex, endIndex);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink write(byte[] bytes) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.write(bytes, 0, bytes.length);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink write(byte[] bytes, int offset, int byteCount) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.write(bytes, offset, byteCount);
        return emitCompleteSegments();
    }

    /**
     * Reads up to 8192 bytes per call from the source into the buffer until the read returns -1,
     * emitting complete segments after each chunk; returns the total number of bytes read, which
     * is 0 for an empty source.
     */
    @Override
    public final long writeAll(Connection2 source) {
        long total = 0;
        while (true) {
            long read = ((SourceImpl) source).read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    // Writes out buffered bytes, then closes the sink; the first failure is rethrown after both steps
    @Override
    public final void close() {
        Sink2 sink = this.sink;
        // A second close returns at once without touching the sink again.
        if (this.closed) {
            return;
        }
        Throwable requestCloseThrowable;
        try {
            Buffer3 buffer = this.buffer;
            long size = buffer.size;
            if (size > 0) {
                sink.write(buffer, size);
            }
            requestCloseThrowable = null;
        } catch (Throwable error) {
            requestCloseThrowable = error;
        }
        try {
            sink.close();
        } catch (Throwable error) {
            if (requestCloseThrowable == null) {
                requestCloseThrowable = error;
            }
        }
        // Set before any rethrow, so a later close call returns early and does not retry.
        this.closed = true;
        if (requestCloseThrowable != null) {
            throw sneakyThrow(requestCloseThrowable);
        }
    }

    /**
     * Unlike emitCompleteSegments, this sends the whole buffer including a partly filled tail,
     * then asks the sink to flush.
     */
    @Override
    public final void flush() {
        if (this.closed) throw new IllegalStateException("closed");
        Buffer3 buffer = this.buffer;
        long size = buffer.size;
        Sink2 sink = this.sink;
        if (size > 0) sink.write(buffer, size);
        sink.flush();
    }

    @Override
    public final void write(Buffer3 source, long byteCount) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.write(byteString);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedSink writeByte(int b) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeByte(b);
        return emitCompleteSegments();
    }

    public final BufferedSink writeInt(int i) {
        if (this.closed) throw new IllegalStateException("closed");
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Buffer3 buffer() {
        return this.buffer;
    }

    @Override
    public final OutputStream outputStream() {
        return new SwitchingOutputStream(this, 1);
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    /**
     * Returns how many bytes the buffer took from byteBuffer, which can differ from what has
     * reached the sink so far.
     */
    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (this.closed) throw new IllegalStateException("closed");
        int write = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return write;
    }

    /**
     * Sends only the byte count the buffer reports as complete segments and leaves the rest
     * buffered for later writes, flush or close; returns this so write calls can be chained.
     */
    public final BufferedSink emitCompleteSegments() {
        if (this.closed) throw new IllegalStateException("closed");
        Buffer3 buffer = this.buffer;
        long completeSegmentByteCount = buffer.completeSegmentByteCount();
        if (completeSegmentByteCount > 0) {
            this.sink.write(buffer, completeSegmentByteCount);
        }
        return this;
    }

    @Override
    public final BufferedSink writeDecimalLong(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLong(value);
        return emitCompleteSegments();
    }

    /**
     * Throws the given Throwable unchecked, so checked exceptions escape without a throws clause;
     * it never returns, and the return type exists only so callers can write it after throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
