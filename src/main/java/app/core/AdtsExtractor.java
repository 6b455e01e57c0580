/*
 * Detects and reads a frame-based audio stream that may begin with ID3 tags. sniff only peeks at
 * the input: it steps over the tags, records where frames start, then accepts only after a run of
 * consecutive frame headers. init must run before read, because read requires output; init also
 * creates the reader's tracks. read feeds the input to reader in 2048-byte chunks, and seek resets
 * reader and the timestamp given to the next chunk.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.common.ParserException;

import java.util.List;

public final class AdtsExtractor implements Extractor {
    public final AdtsAudioReader reader = new AdtsAudioReader(null, true, 0, "audio/mp4a-latm");
    public final Buffer3 adtsBuffer = new Buffer3(2048);
    public boolean seekMapSent;
    public long startTimeUs;
    public boolean firstSampleWritten;
    /**
     * -1 means not yet known; sniff sets it once, to the byte length of the leading tags, and
     * later sniffs keep that first value.
     */
    public long firstFrameOffset = -1;
    public final Buffer3 id3Buffer = new Buffer3(10);
    /**
     * Wraps id3Buffer's byte array, so the bits read here are whatever sniff last peeked into
     * id3Buffer.
     */
    public final BitReader bitBuffer = new BitReader(id3Buffer.data, id3Buffer.data.length);
    public ExtractorOutput output;

    @Override
    public final Extractor getExtractor() {
        return this;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Cleared so the next read stamps startTimeUs onto the reader as its first sample time.
        firstSampleWritten = false;
        reader.seek();
        startTimeUs = timeUs;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
        int skip = 0;
        // Skip any leading ID3 tags
        while (true) {
            bufferedInput.peekFully(id3Buffer.data, 0, 10, false);
            id3Buffer.setPosition(0);
            if (id3Buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            id3Buffer.skipBytes(3);
            int size = id3Buffer.readSynchSafeInt();
            // Each tag adds its 10-byte header plus its synch-safe payload size, so tags with
            // payloads of 100 and 50 bytes give skip = 220.
            skip += 10 + size;
            bufferedInput.advancePeekPosition(size, false);
        }
        // Peeking restarts at the input's start and jumps over all tags at once, so the frame scan
        // begins exactly at skip.
        bufferedInput.peekPosition = 0;
        bufferedInput.advancePeekPosition(skip, false);
        if (firstFrameOffset == -1) {
            firstFrameOffset = skip;
        }

        int headerPosition = skip;
        int validFramesCount = 0;
        int validFramesSize = 0;
        while (true) {
            bufferedInput.peekFully(id3Buffer.data, 0, 2, false);
            id3Buffer.setPosition(0);
            if ((id3Buffer.readUnsignedShort() & 65526) == 65520) {
                validFramesCount++;
                // Checked before this frame's size is added, so the sum covers earlier frames
                // only: with 100-byte frames the fourth header sees 300 and returns true; with
                // 50-byte frames the fourth sees 150 and the fifth sees 200.
                if (validFramesCount >= 4 && validFramesSize > 188) {
                    return true;
                }
                bufferedInput.peekFully(id3Buffer.data, 0, 4, false);
                bitBuffer.setPosition(14);
                int frameSize = bitBuffer.readBits(13);
                // A size of six or less cannot reach past the header, so the run is dropped and
                // scanning restarts one byte after the previous candidate start.
                if (frameSize <= 6) {
                    headerPosition++;
                    bufferedInput.peekPosition = 0;
                    bufferedInput.advancePeekPosition(headerPosition, false);
                    validFramesCount = 0;
                    validFramesSize = 0;
                } else {
                    // Six bytes were already peeked (two, then four), so this puts the peek
                    // position where the next header should begin.
                    bufferedInput.advancePeekPosition(frameSize - 6, false);
                    validFramesSize += frameSize;
                }
            } else {
                validFramesCount = 0;
                validFramesSize = 0;
                headerPosition++;
                bufferedInput.peekPosition = 0;
                bufferedInput.advancePeekPosition(headerPosition, false);
            }

            // Only a resync moves headerPosition, so at most 8192 candidate starts after the tags
            // are tried before sniff gives up.
            if (headerPosition - skip >= 8192) {
                return false;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, LastIdCursorMapper seekPosition) throws ParserException {
        Assertions.checkStateNotNull(output);
        long position = ((BufferedExtractorInput) input).position;
        int bytesRead = ((BufferedExtractorInput) input).read(adtsBuffer.data, 0, 2048);
        boolean endOfStream = bytesRead == -1;

        // This runs before the end-of-stream check, so output gets the seek map even when the
        // first read finds no data.
        if (!seekMapSent) {
            output.seekMap(new AbstractLong(-9223372036854775807L));
            seekMapSent = true;
        }

        if (endOfStream) {
            return -1;
        }

        adtsBuffer.setPosition(0);
        adtsBuffer.setLimit(bytesRead);
        if (!firstSampleWritten) {
            reader.firstSampleTimeUs = startTimeUs;
            firstSampleWritten = true;
        }
        reader.consume(adtsBuffer);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        reader.createTracks(output, idGenerator);
        output.endTracks();
    }

    @Override
    public final List getSniffFailureDetails() {
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        return ArraySequence.EMPTY;
    }
}
