/*
 * Adapts a byte source to java.io.InputStream in one of two modes. Mode 0 reads straight from a
 * Buffer3 and has nothing to close. Any other mode reads through a BufferedSourceHolder, refilling
 * its buffer from the underlying source up to 8192 bytes at a time and throwing IOException once
 * the holder is closed.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int mode;
    public final BufferedSource2 source;

    public SourceInputStream(BufferedSource2 source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    private final void discard() {
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                // The buffer size is a long, so it is capped at Integer.MAX_VALUE before the cast
                // to int.
                return (int) Math.min(((Buffer3) this.source).size, (long) Integer.MAX_VALUE);
            default:
                BufferedSourceHolder holder = (BufferedSourceHolder) this.source;
                if (!holder.closed) {
                    return (int) Math.min(holder.buffer.size, (long) Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((BufferedSourceHolder) this.source).close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                Buffer3 ownBuffer = (Buffer3) this.source;
                if (ownBuffer.size <= 0) {
                    return -1;
                }
                // Masking with 255 turns the signed byte into 0 to 255, which keeps -1 free to
                // mean end of stream.
                return ownBuffer.readByte() & 255;
            default:
                BufferedSourceHolder holder = (BufferedSourceHolder) this.source;
                if (!holder.closed) {
                    Buffer3 buffer = holder.buffer;
                    // An empty buffer is refilled once; -1 from that read means the source is
                    // exhausted.
                    if (buffer.size != 0 || holder.source.read(buffer, 8192) != -1) {
                        return buffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return ((Buffer3) this.source) + ".inputStream()";
            default:
                return ((BufferedSourceHolder) this.source) + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                // Mode 0 hands the bounds straight to the buffer's readInto.
                return ((Buffer3) this.source).readInto(bytes, offset, byteCount);
            default:
                BufferedSourceHolder holder = (BufferedSourceHolder) this.source;
                if (!holder.closed) {
                    // Offset and count are checked against the array before any bytes are pulled.
                    UiUtils2.checkOffsetAndCount(bytes.length, offset, byteCount);
                    Buffer3 buffer = holder.buffer;
                    if (buffer.size != 0 || holder.source.read(buffer, 8192) != -1) {
                        return buffer.readInto(bytes, offset, byteCount);
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }
}
