/*
 * Closeable sink that writes typed values at a numeric index. writeBytes takes the value before
 * the index, and writeInt takes only the index.
 */
package app.core;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeLong(int index, long value);

    void writeBytes(byte[] value, int index);

    void writeInt(int index);

    void writeString(int index, String value);

    void writeDouble(int index, double value);
}
