/*
 * Character reader over a BufferedSource2 that decodes lazily. The InputStreamReader is created on
 * the first read, using the charset that EmptyBytes.resolveCharset picks from the source and the
 * given default, and is then reused for every later read.
 */
package app.core;

import kotlin.Unit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
    public final BufferedSource2 source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;

    public CharsetStreamReader(BufferedSource2 source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    /**
     * Closes the decoding reader if one was created, otherwise the source itself; once closed is
     * set, every read throws.
     */
    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader inputReader = this.reader;
        Unit unit = null;
        if (inputReader != null) {
            inputReader.close();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (this.closed) throw new IOException("Stream closed");
        InputStreamReader inputReader = this.reader;
        // Decoding is set up only here, so the charset is resolved a single time.
        if (inputReader == null) {
            BufferedSource2 src = this.source;
            inputReader = new InputStreamReader(src.inputStream(), EmptyBytes.resolveCharset(src, this.charset));
            this.reader = inputReader;
        }
        return inputReader.read(cbuf, off, len);
    }
}
