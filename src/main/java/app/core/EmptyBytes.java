/*
 * Shares one zero-length byte array, so callers need not allocate their own.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class EmptyBytes {
    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }
}
