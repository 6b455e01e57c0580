package app.core;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Output stream that collects the written bytes in chunks and turns them into a {@link ByteSequence}.
 */
public final class ByteStringOutput extends OutputStream {
    /**
     * The buffer currently being written to.
     **/
    public byte[] buffer;

    /**
     * Number of bytes used in {@link #buffer}; also the index of its next free element.
     */
    public int position;

    /**
     * Minimum size of a newly allocated buffer.
     */
    public final int initialCapacity;

    /**
     * Buffers that were already filled and handed over.
     */
    public final ArrayList flushedChunks;

    /**
     * Number of bytes in all the buffers in {@link #flushedChunks}.
     */
    public int flushedBytes;

    /**
     * Creates an output with an initial buffer of 128 bytes.
     */
    public ByteStringOutput() {
        this.initialCapacity = 128;
        this.flushedChunks = new ArrayList();
        this.buffer = new byte[this.initialCapacity];
    }

    /**
     * The current partial buffer is flushed first, so the result holds every byte written so far.
     * Later writes do not change it.
     */
    public final synchronized ByteSequence toByteString() {
        flushPartialBuffer();

        ArrayList chunks = this.flushedChunks;
        if (chunks == null) {
            ArrayList copy = new ArrayList<>();
            for (ByteSequence chunk : (ArrayList<ByteSequence>) chunks) {
                copy.add(chunk);
            }
            chunks = copy;
        }
        return chunks.isEmpty() ? ByteSequence.EMPTY : ByteSequence.concat(chunks.iterator(), chunks.size());
    }

    /**
     * Returns a string representation of the size of this byte string output.
     */
    @Override
    public String toString() {
        // The hash is computed outside the lock. Only the size sum needs a consistent view of both
        // counters.
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedBytes + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int b) {
        // A full buffer is handed over before the byte is stored, so position stays within bounds.
        if (this.position == this.buffer.length) {
            flushBuffer(1);
        }
        this.buffer[this.position++] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] source, int start, int length) {
        // Fast path when the bytes fit in the space left. For example, with 128 bytes capacity and
        // position 100, up to 28 bytes copy directly.
        if (length <= this.buffer.length - this.position) {
            System.arraycopy(source, start, this.buffer, this.position, length);
            this.position += length;
        } else {
            // Write extends past current buffer.  Fill the rest of this buffer and
            // flush.
            final int bytesToCopy = this.buffer.length - this.position;
            System.arraycopy(source, start, buffer, position, bytesToCopy);
            start += bytesToCopy;
            length -= bytesToCopy;
            // The new buffer holds at least the remaining bytes, so one copy finishes the write.
            flushBuffer(length);
            System.arraycopy(source, start, buffer, 0, length);
            this.position = length;
        }
    }

    /**
     * Hands the full buffer over to {@link #flushedChunks} and allocates a new one.
     *
     * @param minCapacity the minimum size of the new buffer.
     */
    public final void flushBuffer(int minCapacity) {
        flushedChunks.add(new ArrayBytes(this.buffer));

        flushedBytes += this.buffer.length;

        // The new buffer holds at least half of the bytes flushed so far and never less than
        // the initial capacity.
        int newCapacity = Math.max(minCapacity, flushedBytes >>> 1);
        // For example, after 128 bytes flushed the new buffer is 128 bytes, and after 1,024 bytes
        // flushed it is at least 512. It is not synchronized, so callers must hold the lock.
        this.buffer = new byte[Math.max(this.initialCapacity, newCapacity)];
        this.position = 0;
    }

    /**
     * Hands the used part of {@link #buffer} over to {@link #flushedChunks}.
     */
    public final void flushPartialBuffer() {
        // A partly used buffer is copied, because the same array is reused for later writes once
        // position resets.
        if (this.position < this.buffer.length) {
            if (this.position > 0) {
                byte[] byteArray = new byte[this.position];
                System.arraycopy(this.buffer, 0, byteArray, 0, Math.min(this.buffer.length, this.position));

                flushedChunks.add(new ArrayBytes(byteArray));
            }
        } else {
            // A full buffer is handed over without copying and replaced with EMPTY_BYTES. The next
            // write(int) then allocates through flushBuffer.
            flushedChunks.add(new ArrayBytes(this.buffer));
            this.buffer = EMPTY_BYTES;
        }
        flushedBytes += this.position;
        this.position = 0;
    }

    /**
     * Zero-length placeholder used after a full buffer is handed over.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
}
