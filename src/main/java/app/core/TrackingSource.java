/*
 * Forwards reads and closes to DelegatingSource, and the constructor used sets type. Type 0
 * records an Exception thrown by read before rethrowing it. Type 1 closes the CachedResponseBody's
 * resource before closing the delegate.
 */
package app.core;

import java.io.IOException;

public final class TrackingSource extends DelegatingSource {
    public final int type;
    // Type 0 keeps the last read failure, type 1 the cached body to close.
    public Object state;

    public TrackingSource(Connection2 connection) {
        super(connection);
        this.type = 0;
    }

    @Override
    public void close() throws IOException {
        switch (this.type) {
            // The cached body's resource is closed first; if that throws, super.close() is
            // skipped.
            case 1:
                ((CachedResponseBody) this.state).resource.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(Buffer3 sink, long byteCount) {
        switch (this.type) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // Only Exceptions are recorded. Errors pass through and leave state unchanged.
                    this.state = e;
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public TrackingSource(Connection2 connection, CachedResponseBody responseBody) {
        super(connection);
        this.type = 1;
        this.state = responseBody;
    }
}
