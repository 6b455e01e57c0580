/*
 * Abstract media chunk that adds a start time and a chunk index to the data passed up to
 * ChunkBase. Callers can look up per-sample indices once sampleIndices has been filled.
 */
package app.core;
import androidx.media3.common.util.Assertions;

public abstract class BaseMediaChunk extends ChunkBase {
    public final long startTime;
    public final long unsetEndTime = -9223372036854775807L;
    public final long chunkIndex;
    public SetupFlowDependencies outputHolder;
    public int[] sampleIndices;

    public BaseMediaChunk(ChunkSource chunkSource, ChunkSpec chunkSpec, Format2 format, int flags, Object data, long start, long end, long startTime, long chunkIndex) {
        super(chunkSource, chunkSpec, 1, format, flags, data, start, end);
        // Throws NullPointerException on a null format, after the superclass constructor has
        // already run.
        format.getClass();
        this.startTime = startTime;
        this.chunkIndex = chunkIndex;
    }

    public abstract boolean isLoadCompleted();

    public long getNextChunkIndex() {
        long index = this.chunkIndex;
        // -1 marks an unknown index and is passed through unchanged; otherwise, for example, index
        // 7 gives 8.
        if (index != -1L) {
            return index + 1L;
        }
        return -1L;
    }

    public final int getSampleIndex(int i) {
        int[] indices = this.sampleIndices;
        // Throws if sampleIndices was never assigned, so it must be set before any sample index is
        // read.
        Assertions.checkStateNotNull(indices);
        return indices[i];
    }
}
