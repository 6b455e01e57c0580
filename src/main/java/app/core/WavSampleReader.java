/*
 * Turns raw PCM bytes from a WAV data chunk into timed samples on a track output. The constructor
 * checks the header's block size and builds a format whose buffer holds about a tenth of a second.
 * writeSample publishes a seek table and that format. readSamples copies input into the track,
 * emits metadata for whole blocks only, and carries any partial block over to the next call. seek
 * resets the position counters.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.math.RoundingMode;

public final class WavSampleReader implements SampleReader {
    public final ExtractorSink extractorOutput;
    public final WavFormatHeader header;
    public final int maxBufferSize;
    /**
     * Time in microseconds at the last seek. Sample times are offsets from it.
     */
    public long startPosition;
    public final TrackSink trackOutput;
    public final Format2 wavFormat;
    /**
     * Counts frames, not bytes: readSamples adds the number of whole blocks emitted since the last
     * seek.
     */
    public long bytesWritten = 0;
    /**
     * Bytes already written to the track but not yet covered by sample metadata.
     */
    public int pendingBytes = 0;

    public WavSampleReader(ExtractorSink extractorOutput, TrackSink trackOutput, WavFormatHeader wavHeader, String str, int i) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.header = wavHeader;
        int i2 = wavHeader.bitsPerSample;
        int i3 = wavHeader.numChannels;
        // Bytes per frame across all channels. For example, 16-bit stereo gives 16*2/8 = 4.
        int i4 = (i2 * i3) / 8;
        int i5 = wavHeader.blockAlign;
        // A header whose block align disagrees with the computed frame size is rejected.
        if (i5 != i4) {
            throw ParserException.a(null, "Expected block size: " + i4 + "; got: " + i5);
        }
        int i6 = wavHeader.frameRate;
        // Bytes per second and bits per second. For example, 44100 Hz with 4-byte frames gives
        // 176400 bytes and 1411200 bits.
        int i7 = i6 * i4;
        int i8 = i7 * 8;
        // A tenth of a second, but never less than one frame: 176400/10 = 17640 bytes.
        this.maxBufferSize = Math.max(i4, i7 / 10);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.sampleMimeType = MediaUtil.toMimeType("audio/wav");
        formatBuilder.codecs = MediaUtil.toMimeType(str);
        formatBuilder.averageBitrate = i8;
        formatBuilder.peakBitrate = i8;
        formatBuilder.maxInputSize = this.maxBufferSize;
        formatBuilder.channelCount = i3;
        formatBuilder.sampleRate = i6;
        // The PCM encoding comes from the caller, not from the header.
        formatBuilder.pcmEncoding = i;
        this.wavFormat = new Format2(formatBuilder);
    }

    @Override // app.core.SampleReader
    public boolean readSamples(BufferedExtractorInput bufferedExtractorInput, long j) {
        // j counts the chunk bytes still to read. The loop stops early once a full buffer is
        // pending and leaves the rest for a later call.
        while (j > 0) {
            int i = this.pendingBytes;
            int i2 = this.maxBufferSize;
            if (i >= i2) {
                break;
            }
            // Asks for no more than the free buffer space, so the int cast stays within
            // maxBufferSize.
            int iMin = (int) Math.min(i2 - i, j);
            int bytesRead = this.trackOutput.writeSampleData(bufferedExtractorInput, iMin, true);
            if (bytesRead == -1) {
                // End of input: nothing more can be read.
                j = 0;
            } else {
                this.pendingBytes += bytesRead;
                j -= bytesRead;
            }
        }
        WavFormatHeader wavHeader = this.header;
        int i3 = this.pendingBytes;
        // Only whole frames are committed. For example, 17650 pending bytes with 4-byte blocks
        // give 4412 frames (17648 bytes) and leave 2 bytes pending.
        int i4 = i3 / wavHeader.blockAlign;
        if (i4 > 0) {
            long j2 = this.startPosition;
            long j3 = this.bytesWritten;
            long j4 = wavHeader.frameRate;
            String str = Defaults3.DEFAULT_TAG;
            // Start plus frames*1000000/frameRate, rounded down. For example, 44100 frames after a
            // seek to 0 gives 1000000 µs.
            long jScaleTimestamp = j2 + Defaults3.scaleTimestamp(j3, 1000000L, j4, RoundingMode.DOWN);
            int i5 = i4 * wavHeader.blockAlign;
            int i6 = i3 - i5;
            // One sample covers the committed bytes. The offset is the count of pending bytes
            // written after this sample's end.
            this.trackOutput.sendSampleMetadata(jScaleTimestamp, 1, i5, i6, null);
            this.bytesWritten += i4;
            this.pendingBytes = i6;
        }
        // True once the requested length is used up or the input ended. False when the loop
        // stopped on a full buffer.
        return j <= 0;
    }

    @Override // app.core.SampleReader
    public void seek(long j) {
        // The new start time replaces the old one, and all pending counts are dropped, so the next
        // timestamps start from it.
        this.startPosition = j;
        this.bytesWritten = 0L;
        this.pendingBytes = 0;
    }

    @Override // app.core.SampleReader
    public void writeSample(int i, long j) {
        // Publishes a seek map built from the header and the given values, then announces the
        // track's format.
        this.extractorOutput.seekMap(new WavSeekTable(this.header, 1, i, j));
        this.trackOutput.format(this.wavFormat);
    }
}
