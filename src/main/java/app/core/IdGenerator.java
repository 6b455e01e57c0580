/*
 * Turns a random UUID into a 22-character Base64 id whose first byte carries 0111 in its high
 * nibble.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

final public class IdGenerator {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(uuid.getMostSignificantBits());
        wrap.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = wrap.array();
        byte first = bytes[0];
        // Byte 16 keeps the original first byte. The 22 characters hold 132 bits, which keeps that
        // byte's high nibble, while byte 0 keeps the low nibble.
        bytes[16] = first;
        bytes[0] = (byte) (VERSION_BITS | (first & VERSION_MASK));
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
