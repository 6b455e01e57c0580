/*
 * Response body over a cached snapshot. The stored length and type header strings are parsed only
 * when asked for. The bytes come from the snapshot's second entry, read through a TrackingSource
 * that also holds this body.
 */
package app.core;

import java.util.regex.Pattern;

public final class CachedResponseBody extends Response2 {
    public final String contentLengthText;
    public final String contentTypeText;
    public final BufferedSourceHolder bufferedSource;
    public final Headers3 headers;

    public CachedResponseBody(Headers3 snapshot2, String contentTypeText, String contentLengthText) {
        this.headers = snapshot2;
        this.contentTypeText = contentTypeText;
        this.contentLengthText = contentLengthText;
        // Index 1 of the snapshot entries is taken as the body connection. The buffered source is
        // built once here, so every source() call returns the same reader.
        Connection2 connection = (Connection2) snapshot2.entries.get(1);
        TrackingSource source = new TrackingSource(connection, this);
        this.bufferedSource = new BufferedSourceHolder(source);
    }

    @Override
    public final long contentLength() {
        // -1 means unknown. It is kept when the text is null or is not a valid long, such as
        // "12a".
        long length = -1L;
        if (this.contentLengthText != null) {
            byte[] bytes = EmptyBytes.VALUE;
            try {
                length = Long.parseLong(this.contentLengthText);
            } catch (NumberFormatException ignored) {
            }
        }
        return length;
    }

    @Override
    public final MediaType contentType() {
        if (this.contentTypeText == null) {
            return null;
        }
        Pattern pattern = MediaType.PATTERN;
        // Null header text returns null early; otherwise the result is whatever
        // MediaTypeParser.parseMediaTypeOrNull gives.
        return MediaTypeParser.parseMediaTypeOrNull(this.contentTypeText);
    }

    @Override
    public final BufferedSource2 source() {
        return this.bufferedSource;
    }
}
