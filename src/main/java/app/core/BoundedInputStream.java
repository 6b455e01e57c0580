package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream wrapper that reports a large available count until the end of the stream.
 */
public final class BoundedInputStream extends InputStream {

	public final InputStream wrapped;

	/**
	 * Value reported by {@link #available()}; zero once the end has been reached.
	 */
	public int remaining;

	public BoundedInputStream(InputStream wrapped) {
		this.wrapped = wrapped;
		// Shift precedence gives 1 << 30, which is 1073741824.
		remaining = 1 << Integer.SIZE - 2;
	}

	@Override
	public int available() {
		return remaining;
	}

	@Override
	public void close() throws IOException {
		wrapped.close();
	}

	@Override
	public int read() throws IOException {
		int read = wrapped.read();
		// Only a read that returns -1 sets remaining to zero.
		if (read == -1) {
			remaining = 0;
		}
		return read;
	}

	@Override
	public long skip(long bytes) throws IOException {
		// Skipping past the end does not clear remaining.
		return wrapped.skip(bytes);
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		int read = wrapped.read(buffer);
		if (read == -1) {
			remaining = 0;
		}
		return read;
	}

	@Override
	public int read(byte[] buffer, int index, int length) throws IOException {
		int read = wrapped.read(buffer, index, length);
		if (read == -1) {
			remaining = 0;
		}
		return read;
	}
}
