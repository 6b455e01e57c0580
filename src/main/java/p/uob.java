/*
 * Wraps text or a byte range into a ByteArrayBody with an optional media type.
 */
package p;

import app.core.ByteArrayBody;
import app.core.EmptyBytes;
import app.core.MediaTypeParser;
import app.core.TextCharsets;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class uob {
    public static ByteArrayBody a(String content, o09 mediaType) {
        Charset charset = TextCharsets.DEFAULT;
        if (mediaType != null) {
            Pattern pattern = o09.e;
            Charset declaredCharset = mediaType.a(null);
            // Without a declared charset, the media type is reparsed with "; charset=utf-8"
            // appended, and the text is encoded with TextCharsets.DEFAULT.
            if (declaredCharset == null) {
                mediaType = MediaTypeParser.parse(mediaType + "; charset=utf-8");
            } else {
                charset = declaredCharset;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return b(mediaType, bytes, 0, bytes.length);
    }

    public static ByteArrayBody b(o09 mediaType, byte[] content, int offset, int byteCount) {
        long length = content.length;
        long start = offset;
        long count = byteCount;
        byte[] emptyBytes = EmptyBytes.EMPTY;
        // The check runs in longs so that offset plus count cannot overflow. For a 10-byte array,
        // offset 8 with count 3 fails because only 2 bytes remain.
        if ((start | count) < 0 || start > length || length - start < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayBody(mediaType, content, byteCount, offset);
    }

    public static ByteArrayBody c(uob factory, byte[] content, o09 mediaType, int offset, int mask) {
        if ((mask & 1) != 0) {
            mediaType = null;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        factory.getClass();
        // Bit 1 of mask drops the media type and bit 2 resets offset to 0. byteCount is always the
        // full length, so any nonzero offset fails the range check.
        return b(mediaType, content, offset, content.length);
    }
}
