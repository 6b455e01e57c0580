/*
 * Decodes a byte buffer in one of two layouts chosen by the constructor's type. Type 0 walks a
 * bit-packed section made of entries, each with a run of tagged descriptors. It makes an
 * AitMessage for each entry that yields both a text prefix from a tag-2 descriptor and a suffix
 * from a tag-21 descriptor, and returns null when no entry does. Any other type reads two strings,
 * two longs and the remaining bytes into a single ProtocolRecord.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class BufferParser extends PodcastUiHelpers {
    /**
     * Picks the layout: 0 for the bit-packed section, and any other value for the string-and-long
     * record.
     */
    public final int type;

    public BufferParser(int type) {
        this.type = type;
    }

    @Override
    public final DecodedResult decodeWithBuffer(DecodeContext decodeContext, ByteBuffer byteBuffer) {
        int i = this.type;
        if (i == 0) {
            // Only a buffer whose first byte is 116 is parsed; any other first byte yields null.
            if (byteBuffer.get() == 116) {
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                BitReader bitReader = new BitReader(array, limit);
                bitReader.skipBits(12);
                int sectionLength = bitReader.readBits(12);
                // The 12-bit length counts bytes after the current position, so the end is made
                // absolute; a length of 50 read at byte 3 ends the section at byte 53.
                int sectionEnd = sectionLength + bitReader.getBytePosition();
                bitReader.skipBits(44);
                // The 12-bit value read here is a byte count, so a whole variable-length block is
                // stepped over.
                bitReader.skipBytes(bitReader.readBits(12));
                bitReader.skipBits(16);
                ArrayList arrayList = new ArrayList();
                // The last four bytes of the section are never read as an entry, because the loop
                // stops at sectionEnd - 4.
                while (bitReader.getBytePosition() < sectionEnd - 4) {
                    // Each entry starts with 48 skipped bits, then an 8-bit code kept as the
                    // message code, 4 skipped bits and the 12-bit length of its descriptor run.
                    bitReader.skipBits(48);
                    int entryCode = bitReader.readBits(8);
                    bitReader.skipBits(4);
                    int loopLength = bitReader.readBits(12);
                    int loopEnd = bitReader.getBytePosition() + loopLength;
                    String prefix = null;
                    String suffix = null;
                    while (bitReader.getBytePosition() < loopEnd) {
                        int tag = bitReader.readBits(8);
                        int length = bitReader.readBits(8);
                        int descriptorEnd = bitReader.getBytePosition() + length;
                        if (tag == 2) {
                            // A tag-2 descriptor begins with a 16-bit kind and one skipped byte,
                            // and only kind 3 is read further.
                            int descriptorKind = bitReader.readBits(16);
                            bitReader.skipBits(8);
                            if (descriptorKind == 3) {
                                // A kind-3 body holds repeated length-prefixed ASCII texts, and
                                // only the last one survives in prefix; after each text, a counted
                                // list of length-prefixed byte blocks is skipped.
                                while (bitReader.getBytePosition() < descriptorEnd) {
                                    int textLength = bitReader.readBits(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] textBytes = new byte[textLength];
                                    bitReader.readBytes(textBytes, textLength);
                                    prefix = new String(textBytes, charset);
                                    int skipCount = bitReader.readBits(8);
                                    for (int j = 0; j < skipCount; j++) {
                                        bitReader.skipBytes(bitReader.readBits(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            // The whole tag-21 body, of the descriptor's own length, becomes the
                            // suffix.
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] suffixBytes = new byte[length];
                            bitReader.readBytes(suffixBytes, length);
                            suffix = new String(suffixBytes, charset);
                        }
                        // Jumping to the descriptor's end, converted to bits, keeps the reader
                        // aligned whatever the tag was or however much of the body was read.
                        bitReader.setPosition(descriptorEnd * 8);
                    }
                    bitReader.setPosition(loopEnd * 8);
                    // An entry contributes only when both texts were found, and they are joined as
                    // prefix then suffix.
                    if (!(prefix == null || suffix == null)) {
                        arrayList.add(new AitMessage(entryCode, prefix.concat(suffix)));
                    }
                }
                if (!arrayList.isEmpty()) {
                    return new DecodedResult(arrayList);
                }
            }
            return null;
        }
        ByteArrayReader reader = new ByteArrayReader(byteBuffer.array(), byteBuffer.limit());
        String firstText = reader.readString();
        // getClass dereferences the string, so a null read fails here with a NullPointerException.
        firstText.getClass();
        String secondText = reader.readString();
        secondText.getClass();
        long firstNumber = reader.readLong();
        long secondNumber = reader.readLong();
        // Whatever follows the two longs, from the reader's position up to its limit, is copied
        // into the record.
        byte[] data = reader.data;
        int start = reader.position;
        int end = reader.limit;
        return new DecodedResult(new ModelSource[] {new ProtocolRecord(firstText, secondText, firstNumber, secondNumber, Arrays.copyOfRange(data, start, end))});
    }
}
