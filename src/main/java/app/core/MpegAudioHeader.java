/*
 * Decodes a 32-bit MPEG audio frame header into the version, sample rate, samples per frame,
 * bitrate, frame size in bytes, channel count and MIME type. parseHeader makes every rejection
 * before it assigns any field, so after a false result the previous values remain. After a true
 * result, every field has been overwritten from the header's bit fields and the ComposeHelpers3
 * lookup tables.
 */
package app.core;

import java.io.Serializable;

public final class MpegAudioHeader {
    public int bitrate;
    public int frameSize;
    public int sampleRate;
    public int version;
    public int samplesPerFrame;
    public int channelCount;
    public Serializable mimeType;

    public boolean parseHeader(int header) {
        // The mask has the top 11 bits set, so this check requires all the frame sync bits to be
        // 1.
        if ((header & -2097152) != -2097152) {
            return false;
        }
        int versionIndex = (header >>> 19) & 3;
        // Version index 1 is reserved in MPEG audio; indexes 3, 2 and 0 are accepted.
        if (versionIndex == 1) {
            return false;
        }
        int layerIndex = (header >>> 17) & 3;
        // Layer index 0 is rejected; indexes 3, 2 and 1 stand for layers I, II and III.
        if (layerIndex == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Bitrate indexes 0 and 15 are both rejected, as is sample rate index 3 below.
        if (bitrateIndex != 0) {
            if (bitrateIndex != 15) {
                int sampleRateIndex = (header >>> 10) & 3;
                if (sampleRateIndex != 3) {
                    this.version = versionIndex;
                    // Layer index 3, 2 or 1 selects MIME table entry 0, 1 or 2.
                    this.mimeType = ComposeHelpers3.mpegMimeTypes[3 - layerIndex];
                    int baseSampleRate = ComposeHelpers3.mpegSampleRates[sampleRateIndex];
                    this.sampleRate = baseSampleRate;
                    // Version 3 keeps the table rate, version 2 halves it and version 0 quarters
                    // it. For example, 44100 becomes 22050 or 11025.
                    if (versionIndex == 2) {
                        this.sampleRate = baseSampleRate / 2;
                    } else if (versionIndex == 0) {
                        this.sampleRate = baseSampleRate / 4;
                    }
                    int padding = (header >>> 9) & 1;
                    int samples;
                    if (layerIndex == 1) {
                        samples = versionIndex == 3 ? 1152 : 576;
                    } else if (layerIndex == 2) {
                        samples = 1152;
                    } else if (layerIndex == 3) {
                        samples = 384;
                    } else {
                        throw new IllegalArgumentException();
                    }
                    this.samplesPerFrame = samples;
                    int frameBitrate;
                    if (layerIndex == 3) {
                        if (versionIndex == 3) {
                            frameBitrate = ComposeHelpers3.mpegLayer1Bitrates[bitrateIndex - 1];
                        } else {
                            frameBitrate = ComposeHelpers3.mpegLayer2Bitrates[bitrateIndex - 1];
                        }
                        this.bitrate = frameBitrate;
                        this.frameSize = (((frameBitrate * 12) / this.sampleRate) + padding) * 4;
                    } else {
                        if (versionIndex == 3) {
                            if (layerIndex == 2) {
                                frameBitrate = ComposeHelpers3.mpegLayer3Bitrates[bitrateIndex - 1];
                            } else {
                                frameBitrate = ComposeHelpers3.mpegLayer3BitratesLow[bitrateIndex - 1];
                            }
                            this.bitrate = frameBitrate;
                            // For example, a bitrate of 128000 at 44100 Hz gives 18432000 / 44100
                            // = 417 bytes plus padding, because integer division rounds down.
                            this.frameSize = ((frameBitrate * 144) / this.sampleRate) + padding;
                        } else {
                            int coefficient;
                            if (layerIndex == 1) {
                                // Layer III outside version 3 uses half the coefficient, in line
                                // with its 576 samples per frame.
                                coefficient = 72;
                            } else {
                                coefficient = 144;
                            }
                            frameBitrate = ComposeHelpers3.mpegLayer3BitratesMpeg2[bitrateIndex - 1];
                            this.bitrate = frameBitrate;
                            this.frameSize = ((coefficient * frameBitrate) / this.sampleRate) + padding;
                        }
                    }
                    // Channel mode 3 gives one channel; every other mode counts as two.
                    this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
                    return true;
                }
            }
        }
        return false;
    }
}
