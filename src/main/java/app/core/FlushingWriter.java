/*
 * Collects written characters and treats each newline as a line end. It also treats flush and
 * close that way. On a line end it empties the buffer, and the newline itself is never stored.
 */
package app.core;

import java.io.Writer;

/**
 * Writer that buffers characters and discards them line by line.
 */
public final class FlushingWriter extends Writer {
    /**
     * Starts with capacity for 128 chars and grows as a line gets longer.
     */
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    public void flushBuffer() {
        // An empty buffer is left alone, so repeated flushes or a flush right after a newline do
        // nothing.
        if (this.buffer.length() > 0) {
            this.buffer.toString();
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        // Reads cbuf[off] to cbuf[off+len-1]; if that runs past the array, chars before the bad
        // index have already been handled when the exception is thrown.
        for (int index = 0; index < len; index++) {
            final char c = cbuf[off + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
