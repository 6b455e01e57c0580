/*
 * Reads bytes from a shared random-access file into a segmented buffer, starting at its own
 * position, so several sources can read one file independently. Each seek-and-read pair runs while
 * holding the file handle's monitor, so another source cannot move the file pointer between the
 * two calls. close releases this source's share, and the file itself is closed only when the last
 * share is released and the handle was already marked for closing.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class PositionalSource implements Connection2 {
    public final SharedFileHandle file;
    public boolean closed;
    public long position;

    public PositionalSource(SharedFileHandle fileHandle, long position) {
        this.file = fileHandle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing, so the shared open count drops only once per source.
        if (this.closed) {
            return;
        }
        this.closed = true;

        SharedFileHandle fileHandle = this.file;
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            // The count and the pending flag are checked under the handle's lock; the file is then
            // closed outside that lock, under the same monitor reads use.
            if (--fileHandle.openCount != 0) {
                return;
            }
            if (!fileHandle.pendingClose) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (fileHandle) {
            fileHandle.randomAccessFile.close();
        }
    }

    /**
     * Reads up to byteCount bytes and returns how many were read, or -1 when the file is already
     * at its end at the starting position. The sink is filled one segment at a time, each up to
     * the 8192-byte segment size.
     */
    @Override
    public final long read(Buffer3 sink, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            SharedFileHandle fileHandle = this.file;
            long startOffset = this.position;
            if (byteCount < 0L) {
                throw new IllegalArgumentException(StringFormat.format(byteCount, "byteCount < 0: ").toString());
            }
            long endOffset = startOffset + byteCount;
            long currentOffset = startOffset;
            long totalBytesRead;
            while (true) {
                // The loop ends when the requested range is filled or the file runs out.
                if (currentOffset < endOffset) {
                    BufferSegment writableSegment = sink.writableSegment(1);
                    byte[] data = writableSegment.data;
                    int limit = writableSegment.limit;
                    // Takes the smaller of what is left of the request and the room left in the
                    // segment; for example, 10000 bytes wanted with limit 100 gives 8092.
                    int bytesToRead = (int) Math.min(endOffset - currentOffset, 8192 - limit);
                    int totalRead;
                    synchronized (fileHandle) {
                        fileHandle.randomAccessFile.seek(currentOffset);
                        totalRead = 0;
                        while (totalRead < bytesToRead) {
                            int read = fileHandle.randomAccessFile.read(data, limit + totalRead, bytesToRead - totalRead);
                            if (read != -1) {
                                totalRead += read;
                                continue;
                            }
                            // Hitting end of file stops the fill; -1 is recorded only when this
                            // segment received nothing.
                            if (totalRead == 0) {
                                totalRead = -1;
                            }
                            break;
                        }
                    }
                    if (totalRead != -1) {
                        writableSegment.limit += totalRead;
                        currentOffset += totalRead;
                        sink.size += totalRead;
                        continue;
                    }
                    // A segment left empty is taken off the sink and recycled, so the sink keeps
                    // no empty segment.
                    if (writableSegment.pos == writableSegment.limit) {
                        sink.head = writableSegment.pop();
                        SegmentRecycler.recycle(writableSegment);
                    }
                    // -1 is returned only when nothing at all was read; otherwise the bytes read
                    // before end of file are returned.
                    if (startOffset == currentOffset) {
                        totalBytesRead = -1L;
                        break;
                    }
                }
                totalBytesRead = currentOffset - startOffset;
                break;
            }
            // Advancing position lets the next read continue where this one stopped.
            if (totalBytesRead != -1L) {
                this.position += totalBytesRead;
            }
            return totalBytesRead;
        } catch (Throwable thrown) {
            // Checked exceptions from the file, such as IOException, propagate unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        // No timeout is applied to reads.
        return IoTimeout.NONE;
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
