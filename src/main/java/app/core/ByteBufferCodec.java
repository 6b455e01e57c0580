/*
 * Singleton subclass of UiUtils4 that adds no members; INSTANCE is the shared instance.
 */
package app.core;

public final class ByteBufferCodec extends UiUtils4 {
    public static final ByteBufferCodec INSTANCE = new ByteBufferCodec();

}
