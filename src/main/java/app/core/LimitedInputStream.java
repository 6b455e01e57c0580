/*
 * Wraps an InputStream so that at most 1048577 bytes can be consumed through it. Every read and
 * skip subtracts what the inner stream actually delivered from remaining, and once remaining
 * reaches zero both read methods report end of stream. mark and reset save and restore that budget
 * along with the inner stream's own mark.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set; otherwise it holds the remaining budget captured by mark.
     */
    public long markPosition = -1;
    public long remaining = 1048577;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --remaining;
        }
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        // Restores the budget so that bytes read again after reset are not counted twice.
        remaining = markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long byteCount) throws IOException {
        long actualSkipped = in.skip(Math.min(byteCount, remaining));
        remaining -= actualSkipped;
        return actualSkipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // Clamps the request to the budget: with 10 bytes remaining and byteCount 64, only 10 are
        // asked of the inner stream.
        byteCount = (int) Math.min(byteCount, remaining);
        int actualRead = in.read(buffer, byteOffset, byteCount);
        if (actualRead != -1) {
            remaining -= actualRead;
        }
        return actualRead;
    }
}
