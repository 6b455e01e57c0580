/*
 * Reads a body of known length from a connection, handing out at most bytesRemaining bytes and
 * reporting end of stream once that count reaches zero. Each read subtracts what it got and calls
 * finish at zero. A premature end marks the connection closed and throws ProtocolException. close
 * tries to drain leftover bytes within a budget of 100, and if that fails it marks the connection
 * closed and finishes.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSource {
    public final ConnectionHolder connection;
    /**
     * Starts at the declared length and only ever decreases; zero means the body has been fully
     * consumed.
     */
    public long bytesRemaining;

    public FixedLengthSource(ConnectionHolder connectionImpl, long j) {
        super(connectionImpl);
        this.connection = connectionImpl;
        this.bytesRemaining = j;
        // A zero-length body is already complete, so finish runs before any read.
        if (j == 0) {
            finish();
        }
    }

    @Override
    public final void close() {
        boolean z;
        if (this.closed) {
            return;
        }
        // Only a partly read body needs draining, because a fully read one was already finished in
        // read.
        if (this.bytesRemaining != 0) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // A false result from discard and an IOException both mean the leftover bytes
                // could not be skipped.
                z = EmptyBytes.discard(this, 100);
            } catch (IOException unused) {
                z = false;
            }
            if (!z) {
                ((ConnectionImpl) this.connection.impl).markClosed();
                finish();
            }
        }
        // This is set on every path, so a second close returns immediately.
        this.closed = true;
    }

    @Override
    public final long read(Buffer3 sink, long j) {
        try {
            if (j < 0) {
                throw new IllegalArgumentException(Messages.concat(j, "byteCount < 0: ").toString());
            }
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long j2 = this.bytesRemaining;
            if (j2 == 0) {
                return -1L;
            }
            // Caps the request at the remaining count. For example, with 10 bytes left and j of
            // 8192, only 10 bytes are asked for.
            long read = super.read(sink, Math.min(j2, j));
            if (read == -1) {
                ((ConnectionImpl) this.connection.impl).markClosed();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finish();
                throw protocolException;
            }
            long j3 = this.bytesRemaining - read;
            this.bytesRemaining = j3;
            if (j3 == 0) {
                finish();
            }
            return read;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so ProtocolException and any IOException are
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
