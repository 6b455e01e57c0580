/*
 * Wraps a delegate source and copies every byte it reads into a tracker sink. A read failure
 * cancels onTimeout and end of stream closes the tracker. close tries to drain the remaining data
 * within a budget of 100, cancels onTimeout if that fails, and then closes the delegate.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimedSource implements Connection2 {
    /**
     * Shared guard between read and close: once it is true, neither the cancel nor the tracker
     * close runs again.
     */
    public boolean closed;
    public final BufferedSource2 source;
    public final EpisodeSelectionTask onTimeout;
    public final BufferedSinkWrapper tracker;

    public TimedSource(BufferedSource2 delegate, EpisodeSelectionTask onTimeout, BufferedSinkWrapper tracker) {
        this.source = delegate;
        this.onTimeout = onTimeout;
        this.tracker = tracker;
    }

    @Override
    public final void close() throws IOException {
        boolean z;
        if (!this.closed) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            try {
                if (false) {
                    throw (IOException) null;
                }
                z = EmptyBytes.discard(this, 100);
            } catch (IOException unused) {
                z = false;
            }
            if (!z) {
                this.closed = true;
                this.onTimeout.cancel();
            }
        }
        // This runs even when closed was already true, so the delegate can be closed more than
        // once.
        this.source.close();
    }

    @Override
    public final long read(Buffer3 sink, long j) {
        try {
            long read;
            try {
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.read(sink, j);
            } catch (IOException e) {
                if (!this.closed) {
                    this.closed = true;
                    this.onTimeout.cancel();
                }
                throw e;
            }
            BufferedSinkWrapper tracker = this.tracker;
            if (read == -1) {
                if (!this.closed) {
                    this.closed = true;
                    tracker.close();
                }
                return -1L;
            }
            // The new bytes sit at the end of sink, so copying from size - read takes exactly
            // those bytes. For example, a sink of size 300 after a 100-byte read copies offsets
            // 200 through 299.
            sink.copyTo(tracker.buffer, sink.size - read, read);
            tracker.emitCompleteSegments();
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
