/*
 * OutputStream adapter whose mode picks the target and how each call reaches it. Mode 0 writes
 * into a SegmentBuffer, mode 1 into a BufferedSinkWrapper's buffer, and any other mode into a
 * FileOutputStream. The single target field is cast per call, so the mode must match the target's
 * real type.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SwitchingOutputStream extends OutputStream {
    // 0: writes into a buffer, 1: writes into a buffered sink, 2: writes into a file stream.
    public final int mode;
    /**
     * Held as Object and cast in each method; a mismatch between mode and type fails with
     * ClassCastException at the first call.
     */
    public final Object target;

    /**
     * The caller picks the mode. Since the methods cast target to SegmentBuffer or
     * BufferedSinkWrapper, the sink passed must be the one its mode expects.
     */
    public SwitchingOutputStream(BufferedSink bufferedSink, int mode) {
        this.mode = mode;
        this.target = bufferedSink;
    }

    private final void busyLock() {
    }

    private final void registerNativeAllocation() {
    }

    private final void registerNativeFree() {
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                ((BufferedSinkWrapper) this.target).close();
                break;
            default:
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        // Modes other than 0 and 1 fall to the default branch and are treated as a file stream.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                BufferedSinkWrapper bufferedSinkWrapper = (BufferedSinkWrapper) this.target;
                // Flushing a closed sink returns quietly, whereas writing to one throws.
                if (!bufferedSinkWrapper.closed) {
                    bufferedSinkWrapper.flush();
                    return;
                }
                return;
            default:
                ((FileOutputStream) this.target).flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 describe themselves as the target followed by ".outputStream()".
                return ((SegmentBuffer) this.target) + ".outputStream()";
            case 1:
                return ((BufferedSinkWrapper) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.mode) {
            case 0:
                ((SegmentBuffer) this.target).writeByte(i);
                return;
            case 1:
                BufferedSinkWrapper bufferedSinkWrapper = (BufferedSinkWrapper) this.target;
                // A write after close fails with IOException("closed") before anything is
                // buffered.
                if (bufferedSinkWrapper.closed) {
                    throw new IOException("closed");
                }
                // The int is narrowed to its low 8 bits, so 0x1FF writes 0xFF.
                bufferedSinkWrapper.buffer.writeByte((byte) i);
                // Runs after every write, including single-byte ones.
                bufferedSinkWrapper.emitCompleteSegments();
                return;
            default:
                ((FileOutputStream) this.target).write(i);
                return;
        }
    }

    /**
     * A file stream always gets mode 2, which every switch handles in its default branch.
     */
    public SwitchingOutputStream(FileOutputStream fileOutputStream) {
        this.mode = 2;
        this.target = fileOutputStream;
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                ((SegmentBuffer) this.target).write(data, offset, length);
                return;
            case 1:
                BufferedSinkWrapper bufferedSinkWrapper = (BufferedSinkWrapper) this.target;
                if (bufferedSinkWrapper.closed) {
                    throw new IOException("closed");
                }
                bufferedSinkWrapper.buffer.write(data, offset, length);
                bufferedSinkWrapper.emitCompleteSegments();
                return;
            default:
                ((FileOutputStream) this.target).write(data, offset, length);
                return;
        }
    }

    @Override
    public void write(byte[] data) throws IOException {
        // Only the file stream takes whole arrays directly. Modes 0 and 1 go through
        // OutputStream's default, which calls write(data, 0, data.length) above.
        switch (this.mode) {
            case 2:
                ((FileOutputStream) this.target).write(data);
                return;
            default:
                super.write(data);
                return;
        }
    }
}
