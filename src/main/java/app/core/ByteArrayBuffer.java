/*
 * Byte buffer whose backing array grows on demand, with length marking the bytes in use.
 */
package app.core;

import java.util.Arrays;

/**
 * Growable byte buffer.
 */
public final class ByteArrayBuffer extends ResizableBuffer {

	public byte[] buffer;

	/**
	 * Number of bytes in use.
	 */
	public int length;

	@Override
	public final Object toByteArray() {
		return Arrays.copyOf(buffer, length);
	}

	@Override
	public final int getLength() {
		return length;
	}

	@Override
	public final void ensureCapacity(int requiredCapacity) {
		if (buffer.length < requiredCapacity) {
			int growBy = buffer.length;
			// Grows to the larger of double the current size and the requested size. A 0-length
			// array doubles to 0, so the requested size is used. Size 8 asked for 10 gives 16;
			// asked for 20 gives 20.
			buffer = Arrays.copyOf(buffer, requiredCapacity < growBy * 2 ? growBy * 2 : requiredCapacity);
		}
	}
}
