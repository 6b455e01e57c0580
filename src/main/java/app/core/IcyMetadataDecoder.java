/*
 * Turns a raw stream metadata block into a MetadataBundle that holds one IcyStreamInfo. The bytes
 * are decoded as UTF-8, with ISO-8859-1 as a fallback, and the text is then scanned for
 * key='value'; pairs, keeping StreamTitle and StreamUrl without regard to case. The raw bytes are
 * copied into the result on both return paths, even when no text could be decoded.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends PodcastUiHelpers {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks. The lazy value group ends at the
     * first "';", so StreamTitle='A;B'; yields A;B.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);

    /**
     * Decoders keep state and are reused across calls, so each one is reset after use.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();

    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override // app.core.PodcastUiHelpers
    public final MetadataBundle decodeWithBuffer(MetadataInputBuffer source, ByteBuffer buffer) {
        String streamTitle = null;
        String metadata = null;
        CharsetDecoder latin1 = this.latin1Decoder;
        CharsetDecoder utf8 = this.utf8Decoder;
        try {
            metadata = utf8.decode(buffer).toString();
        } catch (CharacterCodingException utf8Error) {
            // A failed decode can leave the decoder mid-state and the buffer advanced; reset and
            // rewind let the Latin-1 attempt start again from byte 0.
            utf8.reset();
            ((Buffer) buffer).rewind();
            try {
                metadata = latin1.decode(buffer).toString();
            } catch (CharacterCodingException latin1Error) {
                latin1.reset();
                ((Buffer) buffer).rewind();
            } finally {
                latin1.reset();
                ((Buffer) buffer).rewind();
            }
        } finally {
            // This runs on every path, so the buffer is back at position 0 before the raw copy
            // below.
            utf8.reset();
            ((Buffer) buffer).rewind();
        }
        // After the rewind, position is 0 and limit equals the byte count, so the whole block is
        // copied.
        byte[] rawData = new byte[buffer.limit()];
        buffer.get(rawData);
        // Both decodings failed, so the result holds the raw bytes with a null title and URL.
        if (metadata == null) {
            MetadataEntry[] entries = {new IcyStreamInfo(null, null, rawData)};
            return new MetadataBundle(entries);
        }
        Matcher matcher = METADATA_PATTERN.matcher(metadata);
        String streamUrl = null;
        int start = 0;
        // find(start) resumes scanning at the end of the previous match, and a later duplicate key
        // overwrites an earlier one: StreamTitle='A';streamtitle='B'; yields title B.
        while (matcher.find(start)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Lowercasing sends StreamTitle, STREAMTITLE and similar spellings to the same
                // branch; any other key is ignored.
                String name = Strings.toLowerCase(key);
                name.getClass();
                if (name.equals("streamurl")) {
                    streamUrl = value;
                } else if (name.equals("streamtitle")) {
                    streamTitle = value;
                }
            }
            start = matcher.end();
        }
        MetadataEntry[] entries2 = {new IcyStreamInfo(streamTitle, streamUrl, rawData)};
        return new MetadataBundle(entries2);
    }
}
