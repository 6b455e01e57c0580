/*
 * InputStream over a FileInputStream that reports end of stream once a byte budget, held in
 * remaining, is used up, even if the file holds more data.
 */
package app.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedFileInputStream extends InputStream {
    public final FileInputStream file;
    public long remaining;
    public LimitedFileInputStream(FileInputStream file, long remaining) {
        this.file = file;
        this.remaining = remaining;
    }

    @Override
    public void close() throws IOException {
        super.close();
        file.close();
        // With the budget at zero, every later read returns -1 at once.
        remaining = 0;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        } else {
            remaining--;
            return file.read();
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        } else {
            // The request is capped at the budget, so with len 100 and 30 bytes left at most 30
            // are read. The int cast cannot overflow because the result is never above len.
            long toRead = Math.min(len, remaining);
            int read = file.read(b, off, (int) toRead);
            if (read != -1) {
                // Only bytes actually delivered are charged, and end of file leaves the budget as
                // it was.
                remaining -= read;
            }
            return read;
        }
    }
}
