/*
 * Passes reads through to the delegate and watches for end of stream: the first -1 sets finished
 * and calls g(), and later reads return -1 without touching the delegate. close() calls g() only
 * if the end was never reached, so these two methods call g() at most once.
 */
package app.core;

public final class ClosingSource extends e87 {
    public boolean finished;

    public ClosingSource(pa delegate) {
        super(delegate);
    }

    @Override
    public final void close() {
        if (this.b) {
            return;
        }
        if (!this.finished) {
            g();
        }
        this.b = true;
    }

    @Override
    public final long read(c51 sink, long byteCount) {
        if (byteCount >= 0) {
            if (!this.b) {
                if (this.finished) {
                    return -1L;
                }
                long read = super.read(sink, byteCount);
                if (read == -1) {
                    this.finished = true;
                    g();
                    return -1L;
                }
                return read;
            }
            throw new IllegalStateException("closed");
        }
        throw new IllegalArgumentException(d59.d(byteCount, "byteCount < 0: ").toString());
    }
}
