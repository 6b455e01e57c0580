/*
 * Reads an Ogg-wrapped audio stream. The first header packet builds the stream info and output
 * format, a later header whose first byte has low seven bits equal to 3 supplies a seek table, and
 * the first packet starting with byte 255 ends the header run. setup and pendingPage carry state
 * between parseHeaders calls, and reset clears both when header data is reset, so parsing restarts
 * from the first header. readSampleCount sizes packets that begin with byte 255 and returns -1 for
 * all others.
 */
package app.core;

import java.util.Arrays;

/** @noinspection ALL*/
public final class OggVorbisReader extends OggStreamReader {

    /**
     * Parsed stream info. It is null until the first header packet and is replaced when a seek
     * table arrives.
     */
    public StreamInfo setup;
    /**
     * Seeker prepared from the seek table header. It stays null when no such header came before
     * the first audio packet.
     */
    public StreamSeeker pendingPage;

    @Override
    public final long readSampleCount(ParsableByteArray scratch) {
        byte[] scratchData = scratch.data;
        if ((scratchData[0] & 255) == 255) {
            // The block type is the high four bits of the third byte: for example, 101 gives 6.
            // Types 6 and 7 first skip 4 bytes and a variable-length number, leaving the buffer
            // positioned past them for frameSizeForIndex.
            int headerType = (scratchData[2] & 255) >> 4;
            boolean hasGranule = headerType == 6 || headerType == 7;
            if (hasGranule) {
                scratch.skipBytes(4);
                scratch.readVarLong();
            }
            int packetLength = ComposableLambdas.frameSizeForIndex(headerType, scratch);
            // The position is reset to 0 so the packet can be read again from its start.
            scratch.setPosition(0);
            return (long) packetLength;
        } else {
            return -1L;
        }
    }

    @Override
    public final boolean parseHeaders(ParsableByteArray packet, long position, DelegatingHandler2 setupData) {
        byte[] data = packet.data;
        StreamInfo streamInfo = this.setup;
        // First call: the stream info is parsed from the data starting at offset 17, and the
        // format from bytes 9 up to the packet limit, with the container type set to audio/ogg.
        if (streamInfo == null) {
            FormatBuilder builder = (this.setup = new StreamInfo(data, 17))
                    .getFormat(Arrays.copyOfRange(data, 9, packet.limit), null).buildUpon();
            builder.containerMimeType = MediaUtil.normalizeMimeType("audio/ogg");
            setupData.primary = new Format2(builder);
            return true;
        }
        byte headerByte = data[0];
        // Seek table header: the stream info is rebuilt with the parsed table and its other fields
        // are kept, and a seeker is prepared whose start position stays -1 until the first audio
        // packet.
        if ((headerByte & 127) == 3) {
            DispatchingHandler2 seektable = EarningsUiUtils.parseSeekTable(packet);
            long granule = streamInfo.granule;
            StreamMetadata metadata = streamInfo.metadata;
            int channels = streamInfo.channels;
            int sampleRate = streamInfo.sampleRate;
            int minPacketSize = streamInfo.minPacketSize;
            int maxPacketSize = streamInfo.maxPacketSize;
            int bitratesMax = streamInfo.bitratesMax;
            int blockSize01 = streamInfo.blockSize01;
            int blockSize23 = streamInfo.blockSize23;
            streamInfo = new StreamInfo(channels, sampleRate, minPacketSize, maxPacketSize, bitratesMax, blockSize01, blockSize23, granule, seektable, metadata);
            this.setup = streamInfo;
            StreamSeeker seeker = new StreamSeeker();
            seeker.streamInfo = streamInfo;
            seeker.seekTable = seektable;
            seeker.startPosition = -1L;
            seeker.seekTarget = -1L;
            this.pendingPage = seeker;
            return true;
        } else if ((headerByte & 255) == 255) {
            StreamSeeker seeker = this.pendingPage;
            if (seeker != null) {
                seeker.startPosition = position;
                setupData.secondary = seeker;
            }

            ((Format2) setupData.primary).getClass();
            return false;
        } else {
            // Any other header type leaves the state unchanged and returns true.
            return true;
        }
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // Only a reset with headerData true drops the stream info and seeker; a reset with false
        // keeps them.
        if (headerData) {
            this.setup = null;
            this.pendingPage = null;
        }

    }
}
