/*
 * Immutable value record for a file slice position: path, extraction status, previous chunk
 * number, byte offset and bytes remaining. equals, hashCode and toString cover the same five
 * fields, so two checkpoints are equal exactly when every field matches, with a null path equal
 * only to another null path.
 */
package app.core;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final int previousChunk;
    public final long remainingBytes;

    /**
     * Arguments come in a different order from the fields: path, status, previous chunk, then
     * offset and remaining bytes; the two longs are adjacent and swap without a compile error.
     */
    public SliceCheckpoint(String filePath, int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
            if (this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus) {
                String str = sliceCheckpoint.filePath;
                String str2 = this.filePath;
                if ((str2 == null ? str == null : str2.equals(str)) && this.fileOffset == sliceCheckpoint.fileOffset && this.remainingBytes == sliceCheckpoint.remainingBytes && this.previousChunk == sliceCheckpoint.previousChunk) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from the status and, for each further field, is multiplied by
        // 1000003 before the field is XORed in.
        int i = this.fileExtractionStatus ^ 1000003;
        String str = this.filePath;
        int pathHash = (i * 1000003) ^ (str == null ? 0 : str.hashCode());
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        // Each long is folded to an int by XORing its high and low 32 bits, so an offset of 1L <<
        // 32 contributes 1.
        int i2 = (((pathHash * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
        return (i2 * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        int i = this.fileExtractionStatus;
        String str = this.filePath;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        StringBuilder sb = new StringBuilder("SliceCheckpoint{fileExtractionStatus=");
        sb.append(i);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(j);
        sb.append(", remainingBytes=");
        sb.append(j2);
        sb.append(", previousChunk=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }
}
