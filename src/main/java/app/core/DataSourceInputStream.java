/*
 * Adapts a media3 DataSource to java.io.InputStream. It opens the source with the stored DataSpec
 * lazily on the first read and closes it once. All read overloads funnel into the three-argument
 * read.
 */
package app.core;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    /**
     * One-byte scratch buffer reused by read(), so single-byte reads allocate nothing.
     */
    public final byte[] singleByteBuffer;
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened = false;
    public boolean closed = false;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        // Repeated close calls are no-ops, and the source is closed even if no read ever opened
        // it.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] buffer = this.singleByteBuffer;
        // Masks the byte to 0-255, so a data byte of 0xFF returns 255 and is not mistaken for end
        // of stream.
        return this.read(buffer, 0, buffer.length) == -1 ? -1 : buffer[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Reading after close throws IllegalStateException.
        Assertions.checkState(!this.closed);
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
        int bytesRead = this.dataSource.read(buffer, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
    }
}
