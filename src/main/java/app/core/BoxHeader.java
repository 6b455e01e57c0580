/*
 * Reads an 8-byte header into a scratch array: the first four bytes go through readInt into size,
 * the next four through readLittleEndianUnsignedInt into type.
 */
package app.core;

public final class BoxHeader {
    public final int size;
    public final long type;

    public BoxHeader(int i, long j) {
        this.size = i;
        this.type = j;
    }

    public static BoxHeader read(BufferedExtractorInput bufferedExtractorInput, ParsableByteArray parsableByteArray) {
        bufferedExtractorInput.readFully(parsableByteArray.data, 0, 8, false);
        // Rewinds so both reads start at the bytes just filled.
        parsableByteArray.setPosition(0);
        return new BoxHeader(parsableByteArray.readInt(), parsableByteArray.readLittleEndianUnsignedInt());
    }
}
