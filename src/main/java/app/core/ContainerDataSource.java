/*
 * Reads a stream in which payload bytes are interleaved with length-prefixed side chunks. Callers
 * of read see only the payload, while each chunk is pulled out and written as one sample to the
 * loader's track output. Payload reads stop at each chunk boundary, counted by bytesUntilChunk,
 * which is reset to chunkLength after every chunk header. The listener, URI and header calls go
 * straight to the upstream source.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.util.Map;

public final class ContainerDataSource implements DataSource {
    public final DataSource upstream;
    public final int chunkLength;
    public final ProgressiveMediaLoader chunkReader;
    public final byte[] lengthBuffer;
    /**
     * Payload bytes left before the next chunk header; it starts at chunkLength and stays within
     * 0..chunkLength.
     */
    public int bytesUntilChunk;

    public ContainerDataSource(DataSource dataSource, int chunkLength, ProgressiveMediaLoader chunkReader) {
        // chunkLength must be positive; with 0 the counter would stay at zero and every read would
        // consume a header and return no payload.
        Assertions.checkArgument(chunkLength > 0);
        this.upstream = dataSource;
        this.chunkLength = chunkLength;
        this.chunkReader = chunkReader;
        this.lengthBuffer = new byte[1];
        this.bytesUntilChunk = chunkLength;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // getClass() throws NullPointerException for a null listener before it reaches upstream.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long open(DataSpec parameters) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        int remaining = this.bytesUntilChunk;
        StreamSource upstream = this.upstream;
        // At a boundary the header and chunk are consumed before any payload, so the payload read
        // below always starts after the chunk.
        if (remaining == 0) {
            byte[] lengthBuffer = this.lengthBuffer;
            if (upstream.read(lengthBuffer, 0, 1) != -1) {
                // One length byte in units of 16 bytes; trailing zero padding is dropped.
                int chunkSize = (lengthBuffer[0] & 255) << 4;
                // A zero header means an empty chunk: nothing more is read and the counter is
                // simply reset.
                if (chunkSize != 0) {
                    byte[] chunk = new byte[chunkSize];
                    int position = 0;
                    int toRead = chunkSize;
                    // Upstream may return fewer bytes than asked, so this loops until the chunk is
                    // full; end of input partway through ends the whole read with -1.
                    while (toRead > 0) {
                        int read = upstream.read(chunk, position, toRead);
                        if (read == -1) {
                            return -1;
                        }
                        position += read;
                        toRead -= read;
                    }
                    // Example: 48 bytes whose last 5 are zero pass 43 bytes on, while an all-zero
                    // chunk is dropped.
                    while (chunkSize > 0 && chunk[chunkSize - 1] == 0) {
                        chunkSize--;
                    }
                    if (chunkSize > 0) {
                        ParsableByteArray data = new ParsableByteArray(chunk, chunkSize);
                        ProgressiveMediaLoader loader = this.chunkReader;
                        long timeUs;
                        // The first chunk is stamped with loader.bytesLoaded; after
                        // loadingFinished is set below, later chunks use the larger of that and
                        // the listener's buffered position.
                        if (!loader.loadingFinished) {
                            timeUs = loader.bytesLoaded;
                        } else {
                            timeUs = Math.max(loader.listener.getBufferedPositionUs(true), loader.bytesLoaded);
                        }
                        int bytesLeft = data.bytesLeft();
                        TrackOutput trackOutput = loader.seeker;
                        trackOutput.getClass();
                        // The trimmed chunk is written as sample data, then committed as one
                        // sample of bytesLeft bytes at offset 0 with flag value 1.
                        trackOutput.sampleData(bytesLeft, data);
                        trackOutput.sampleMetadata(timeUs, 1, bytesLeft, 0, null);
                        loader.loadingFinished = true;
                    }
                }
                this.bytesUntilChunk = this.chunkLength;
            } else {
                return -1;
            }
        }
        // Capping the request at bytesUntilChunk keeps one read from running past the next header;
        // for example, with 10 payload bytes left and length 4096, at most 10 bytes are returned.
        int readLength = upstream.read(target, offset, Math.min(this.bytesUntilChunk, length));
        // A result of -1 (end of input) leaves the counter unchanged.
        if (readLength != -1) {
            this.bytesUntilChunk -= readLength;
        }
        return readLength;
    }
}
