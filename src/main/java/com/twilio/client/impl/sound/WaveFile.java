/*
 * Parses the fixed 44-byte header of a WAVE stream and then loads its audio payload into memory,
 * accepting only 16-bit, 2-channel, 44100Hz linear PCM. validateHeaders must run first: it reads
 * and checks the header, then stores the payload size in dataLength. getData then reads exactly
 * that many bytes from the same stream, once, and caches them. Four-byte chunk IDs are compared as
 * ints built by genId and read32BE, which pick matching byte orders on either native endianness.
 */
package com.twilio.client.impl.sound;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * This is a simplistic parser for extracting the audio data
 * from WAVE files. Currently this only is written for supporting
 * the 16-bit 44100Hz / stereo PCM WAVE format.
 */
class WaveFile {

    // Supported values for our WaveFile encoding.
    private static final int BITS_PER_SAMPLE = 16;
    private static final int NUM_CHANNELS = 2;
    private static final int SAMPLE_RATE = 44100;

    // Audio formats supported.
    private static final int AUDIO_FORMAT_LPCM = 1;

    // Chunk sizes
    private static final int FMT_SUBCHUNK_SIZE = 16;
    /**
     * 44 is 12 bytes of RIFF header, 8 bytes of 'fmt ' subchunk header plus its 16-byte body, and
     * 8 bytes of 'data' subchunk header, so the 'data' ID is expected at offset 36 and its size at
     * 40.
     */
    private static final int WAVE_HEADER_SIZE = 44;

    // Offsets within the RIFF chunk header (unmodified WAVE headers).
    private static final int OFF_CHUNK_ID = 0;
    private static final int OFF_FMT_SUBCHUNK_SIZE = 16;
    private static final int OFF_AUDIO_FORMAT = 20;
    private static final int OFF_NUM_CHANNELS = 22;
    private static final int OFF_SAMPLE_RATE = 24;
    private static final int OFF_BITS_PER_SAMPLE = 34;
    private static final int OFF_DATA_SUBCHUNK_SIZE = 40;
    private static final int OFF_DATA_SUBCHUNK_ID = 36;
    private static final int OFF_FORMAT = 8;
    private static final int OFF_FMT_SUBCHUNK_ID = 12;

    private final InputStream is;
    private byte[] data;
    /**
     * Holds -1 until validateHeaders stores the payload size; readData treats -1 as "headers not
     * yet checked".
     */
    private int dataLength = -1;

    WaveFile(InputStream is) {
        this.is = is;
    }

    /**
     * Packs the four characters of a chunk ID into one int, keeping only the low 8 bits of each.
     * The order is reversed on big-endian hosts so the result matches read32BE on the same host.
     */
    private final int genId(String id) {
        if (ByteOrder.nativeOrder() != ByteOrder.LITTLE_ENDIAN) {
            return (0xff & (id.charAt(3))) << 24
                    | (0xff & (id.charAt(2))) << 16
                    | (0xff & (id.charAt(1))) << 8
                    | (0xff & (id.charAt(0)));
        } else {
            return (0xff & (id.charAt(0))) << 24
                    | (0xff & (id.charAt(1))) << 16
                    | (0xff & (id.charAt(2))) << 8
                    | (0xff & (id.charAt(3)));
        }
    }

    /**
     * The high byte is not masked, so its sign carries through, and the cast to short gives the
     * signed 16-bit value: bytes {0x10, 0x00} read little-endian give 16.
     */
    private final short read16(byte[] audioHeader, int offset, boolean be) {
        if (be) {
            return (short) (audioHeader[offset] << 8
                    | (0xff & (audioHeader[offset + 1])));
        } else {
            return (short) (audioHeader[offset + 1] << 8
                    | (0xff & (audioHeader[offset])));
        }
    }

    private final short read16LE(byte[] audioHeader, int offset) {
        return read16(audioHeader, offset,
                false);
    }

    /**
     * The top byte is shifted unmasked into bits 24 to 31, which yields the correct signed 32-bit
     * value. The other three bytes are masked to stop sign extension.
     */
    private final int read32(byte[] audioHeader, int offset, boolean be) {
        if (be) {
            return audioHeader[offset] << 24
                    | (0xff & (audioHeader[offset + 1])) << 16
                    | (0xff & (audioHeader[offset + 2])) << 8
                    | (0xff & (audioHeader[offset + 3]));
        } else {
            return audioHeader[offset + 3] << 24
                    | (0xff & (audioHeader[offset + 2])) << 16
                    | (0xff & (audioHeader[offset + 1])) << 8
                    | (0xff & (audioHeader[offset]));
        }
    }

    /**
     * Reads big-endian on little-endian hosts and little-endian otherwise. Bytes 'R','I','F','F'
     * then equal genId("RIFF") on both kinds of host.
     */
    private final int read32BE(byte[] audioHeader, int offset) {
        return read32(audioHeader, offset,
                ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN);
    }

    private final int read32LE(byte[] audioHeader, int offset) {
        return read32(audioHeader, offset,
                false);
    }

    private void readData() throws IOException {
        if (dataLength == -1) {
            throw new IllegalStateException(
                    "Must call validateHeaders() before readData()");
        }
        // A data size of 0 gives an empty array; the loop reads nothing, so the length check
        // passes.
        data = new byte[dataLength];
        // Keep reading until the whole payload has arrived or the stream ends early.
        int read = 0;
        while (read < dataLength) {
            int n = is.read(data, read, dataLength - read);
            if (n == -1) {
                break;
            }
            read += n;
        }
        if (read != dataLength) {
            throw new IOException("Data length too short, only got " + read
                    + " bytes");
        }
    }

    /**
     * Loads the payload on the first call only, so validateHeaders must have run before this first
     * call; later calls return the cached array without touching the stream.
     */
    byte[] getData() throws IOException {
        if (data == null) {
            readData();
        }
        return data;
    }

    /**
     * Checks the fields in file order and throws WaveFileException at the first mismatch. Only
     * when every check passes is dataLength set, which makes getData usable.
     */
    void validateHeaders() throws IOException, Exception {
        byte[] waveHdr = new byte[WAVE_HEADER_SIZE];
        // A single read call must return all 44 bytes; a stream that delivers fewer in one call
        // fails here.
        int read = is.read(waveHdr);
        if (read != WAVE_HEADER_SIZE) {
            throw new IOException("WAVE data too short, got only " + read
                    + " bytes");
        }

        if (read32BE(waveHdr, OFF_CHUNK_ID) != genId("RIFF")) {
            throw new WaveFileException("RIFF chunk ID invalid");
        }

        if (read32BE(waveHdr, OFF_FORMAT) != genId("WAVE")) {
            throw new WaveFileException("WAVE format ID invalid");
        }

        if (read32BE(waveHdr, OFF_FMT_SUBCHUNK_ID) != genId("fmt ")) {
            throw new WaveFileException("'fmt ' subchunk ID invalid");
        }

        if (read32LE(waveHdr, OFF_FMT_SUBCHUNK_SIZE) != FMT_SUBCHUNK_SIZE) {
            throw new WaveFileException("'fmt ' subchunk size invalid");
        }

        if (read16LE(waveHdr, OFF_AUDIO_FORMAT) != AUDIO_FORMAT_LPCM) {
            throw new WaveFileException("Unsupported audio format (must be LPCM)");
        }

        if (read16LE(waveHdr, OFF_NUM_CHANNELS) != NUM_CHANNELS) {
            throw new WaveFileException("Unsupported number of channels (must be 2)");
        }

        if (read32LE(waveHdr, OFF_SAMPLE_RATE) != SAMPLE_RATE) {
            throw new WaveFileException("Unsupported sample rate (must be 44100Hz)");
        }

        if (read16LE(waveHdr, OFF_BITS_PER_SAMPLE) != BITS_PER_SAMPLE) {
            throw new WaveFileException("Unsupported bits/sample value (must be 16)");
        }

        if (read32BE(waveHdr, OFF_DATA_SUBCHUNK_ID) != genId("data")) {
            throw new WaveFileException("'data' subchunk ID invalid");
        }

        // The 'data' size is stored as a signed little-endian int. A size with the top bit set
        // reads as negative, and readData's array allocation would then throw.
        dataLength = read32LE(waveHdr, OFF_DATA_SUBCHUNK_SIZE);
    }

    /**
     * Signals a header that is readable but outside the supported layout or format, as distinct
     * from IOException for a short stream.
     */
    static class WaveFileException extends Exception {

        WaveFileException(String msg) {
            super(msg);
        }
    }

}
