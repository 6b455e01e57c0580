/*
 * Declares a buffered byte source that can be read both through its own methods and as a NIO
 * ReadableByteChannel, exposing its buffer, byte-string searches, range comparison, peeking, and
 * reads of whole contents as bytes, a ByteString or a decoded string.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource2 extends Source, ReadableByteChannel {
    Buffer3 buffer();

    long indexOfAny(ByteString byteString);

    long indexOfByteString(ByteString byteString);

    InputStream inputStream();

    boolean rangeEquals(long j, ByteString byteString);

    BufferedSourceHolder peek();

    ByteString readByteString();

    byte[] readByteArray() throws EOFException;

    long readAll(BufferedSink bufferedSink);

    int read(byte[] bArr);

    void require(long j) throws EOFException;

    String readString(Charset charset);

    int select(ItemList2 options);

    boolean request(long j);
}
