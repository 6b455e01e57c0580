/*
 * Reads an MPEG-2 video elementary stream. Every consumed byte goes straight to the track output,
 * and the bytes are then scanned for start codes to find sample boundaries. Until the format is
 * known, the sequence header (179) and an optional extension (181) that follows it are gathered.
 * From them the reader derives width, height, pixel aspect ratio and frame duration. Picture (0)
 * and sequence-header start codes close the previous sample and open the next; user-data units
 * (178) go to the optional UserDataReader. createTracks must run before consumeData or endPacket,
 * because both require output to be set.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Forward frame rates indexed by the header's 4-bit frame rate code minus one, so codes 1 to 8
     * map here and other codes give a zero frame duration.
     */
    public static final double[] frameRates = {23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994,
            60.0};

    public final UserDataReader userData;
    public final String language;
    public final boolean[] prefixFlags;
    /**
     * Buffers the sequence header bytes until the format is parsed; marker stores the header
     * length once an extension has been joined to it.
     */
    public final NalBuffer startCode;
    /**
     * Present only when a UserDataReader was given; collects units that start with code 178.
     */
    public final UserDataBuffer userDataBuffer;
    public final ParsableByteArray userDataScratch;
    public boolean frameStarted;
    /**
     * Timestamp from onTimestamp waiting for the next sample; -9223372036854775807L
     * (Long.MIN_VALUE + 1) marks it unset.
     */
    public long pendingTimeUs;
    public long frameTimeUs;
    public String formatId;
    public TrackOutput output;
    public boolean formatParsed;
    /**
     * Microseconds per frame from the sequence header; used to extrapolate timestamps for samples
     * that arrive without one.
     */
    public long frameDurationUs;
    public boolean pendingFrameEnd;

    public boolean isKeyFrame;
    /**
     * Running count of every byte passed to consumeData; sample sizes are differences of this
     * counter.
     */
    public long totalBytes;
    public long lastPacketStart;

    public Mpeg2VideoReader(UserDataReader userData, String language) {
        this.userData = userData;
        this.language = language;
        this.prefixFlags = new boolean[4];
        NalBuffer nalBuffer = new NalBuffer();
        // Starts with 128 bytes for the sequence header; appended data lands here.
        nalBuffer.buffer = new byte[128];
        this.startCode = nalBuffer;
        if (userData != null) {
            this.userDataBuffer = new UserDataBuffer(178);
            this.userDataScratch = new ParsableByteArray();
        } else {
            this.userDataBuffer = null;
            this.userDataScratch = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public void consumeData(ParsableByteArray data) {
        Assertions.checkStateNotNull(this.output);
        int position = data.position;
        int limit = data.limit;
        byte[] bytes = data.data;
        // The counter grows before scanning, so it already covers the whole buffer when the size
        // arithmetic below runs.
        this.totalBytes += (long) data.bytesLeft();
        this.output.sampleData(data.bytesLeft(), data);

        do {
            // findStartCode returns limit when no start code is found; prefixFlags carries a
            // partly seen 00 00 01 prefix over into the next call.
            int nextOffset = MiscHelpers2.findStartCode(bytes, position, limit, this.prefixFlags);
            if (nextOffset == limit) {
                if (!this.formatParsed) {
                    this.startCode.append(bytes, position, limit);
                }

                if (this.userDataBuffer != null) {
                    this.userDataBuffer.appendToNalUnit(bytes, position, limit);
                }

                return;
            }

            // nextOffset is the start of the 00 00 01 prefix; three bytes on is the start code
            // value byte.
            int nextPosition = nextOffset + 3;
            int startCodeValue = data.data[nextPosition] & 255;
            // This is negative when the prefix began in the previous buffer, so some of its bytes
            // were already appended.
            int lengthToNalUnit = nextOffset - position;
            if (!this.formatParsed) {
                if (lengthToNalUnit > 0) {
                    this.startCode.append(bytes, position, nextOffset);
                }

                // Those earlier prefix bytes belong to the new start code, so they are trimmed off
                // the collected header size.
                int bytesAlreadyPassed = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
                if (this.startCode.collecting) {
                    int realLen = this.startCode.size -= bytesAlreadyPassed;
                    // Collection ends unless an extension (181) directly follows a header that has
                    // no extension yet (marker 0). In that case the else branch records the header
                    // length and carries on.
                    if (this.startCode.marker != 0 || startCodeValue != 181) {
                        this.startCode.collecting = false;
                        String formatId = this.formatId;
                        formatId.getClass();
                        byte[] realData = Arrays.copyOf(this.startCode.buffer, this.startCode.size);

                        // Width is 12 bits and height the next 12. Example: bytes 0x2D, 0x02, 0x40
                        // give width 0x2D0 = 720 and height 0x240 = 576.
                        int j = (realData[4] & 255) << 4;
                        int k = realData[5];
                        int l = (k & 255) >> 4;
                        int width = j | l;
                        int height = (k & 15) << 8 | realData[6] & 255;
                        l = (realData[7] & 240) >> 4;
                        float pixelAspectRatio;
                        // The upper nibble of byte 7 selects the display ratio. Example: code 2
                        // with 720x576 gives 4*576 / (3*720) ≈ 1.067.
                        switch (l) {
                            case 2:
                                pixelAspectRatio = (float) (4 * height) / (float) (3 * width);
                                break;
                            case 3:
                                pixelAspectRatio = (float) (height * 16) / (float) (width * 9);
                                break;
                            case 4:
                                pixelAspectRatio = (float) (height * 121) / (float) (width * 100);
                                break;

                            default:
                                pixelAspectRatio = 1.0f;
                        }

                        FormatBuilder formatb = new FormatBuilder();
                        formatb.id = formatId;
                        formatb.language = MediaUtil.normalize(this.language);
                        formatb.sampleMimeType = MediaUtil.normalize("video/mpeg2");
                        formatb.width = width;
                        formatb.height = height;
                        formatb.pixelAspectRatio = pixelAspectRatio;
                        formatb.initData = Collections.singletonList(realData);

                        Format2 format = new Format2(formatb);

                        long frameDurationUs;
                        // Frame rate code minus one indexes frameRates. Example: code 3 gives 25
                        // fps and a duration of 1e6 / 25 = 40000 µs.
                        l = (realData[7] & 15) - 1;
                        if (l >= 0 && l < 8) {
                            double forwardFrameRate = frameRates[l];
                            // Reads a byte at marker + 9; bits 5-6 and 0-4 form a numerator and
                            // denominator. When they differ, the rate is scaled by (n+1)/(d+1), so
                            // n=1, d=0 doubles it.
                            j = realData[this.startCode.marker + 9];
                            k = (j & 96) >> 5;
                            l = j & 31;
                            frameDurationUs = (long) ((double) 1000000.0f / ((double) k != (double) l ? forwardFrameRate * ((double) (k + 1) / (double) (l + 1)) : forwardFrameRate));
                        } else {
                            frameDurationUs = 0L;
                        }

                        Pair<Format2, Long> packet = Pair.create(format, frameDurationUs);
                        this.output.format((Format2) packet.first);
                        this.frameDurationUs = (Long) packet.second;
                        // Once set, the header branch is never entered again, not even after
                        // resetState.
                        this.formatParsed = true;
                    } else {
                        // marker keeps the header length, and the prefix bytes are re-added
                        // because the extension's own prefix was not copied in.
                        this.startCode.marker = realLen;
                        this.startCode.append(NalBuffer.startCode, 0, 3);
                    }
                } else {
                    // Only a sequence header starts collection; other start codes just add a
                    // prefix while collection is off.
                    if (startCodeValue == 179) {
                        this.startCode.collecting = true;
                    }

                    this.startCode.append(NalBuffer.startCode, 0, 3);
                }
            }

            if (this.userDataBuffer != null) {
                // Bytes before the start code close the current user-data unit. If the prefix
                // started in the previous buffer, that overlap is passed as a positive count
                // instead.
                if (lengthToNalUnit > 0) {
                    this.userDataBuffer.appendToNalUnit(bytes, position, nextOffset);
                    lengthToNalUnit = 0;
                } else {
                    lengthToNalUnit = -lengthToNalUnit;
                }

                if (this.userDataBuffer.endNalUnit(lengthToNalUnit)) {
                    // unescapeStream shrinks the unit in place and returns its new length, and
                    // only that many bytes are parsed.
                    lengthToNalUnit = MiscHelpers2.unescapeStream((byte[]) this.userDataBuffer.buffer, this.userDataBuffer.size);
                    String systemValue = SystemInfo.value;
                    this.userDataScratch.setData((byte[]) this.userDataBuffer.buffer, lengthToNalUnit);
                    this.userData.consume(this.frameTimeUs, this.userDataScratch);
                }

                // A new user-data unit opens only for code 178 when the byte at nextOffset + 2
                // equals 1.
                if (startCodeValue == 178 && data.data[nextOffset + 2] == 1) {
                    this.userDataBuffer.startNalUnit(startCodeValue);
                }
            }

            if (startCodeValue != 0 && startCodeValue != 179) {
                // A code of 184 marks the sample being built as a key frame.
                if (startCodeValue == 184) {
                    this.isKeyFrame = true;
                }
            } else {
                // Now reused as the number of bytes from this start code to the buffer end; those
                // bytes belong to the next sample.
                lengthToNalUnit = limit - nextOffset;
                if (this.pendingFrameEnd && this.formatParsed && this.frameTimeUs != -9223372036854775807L) {
                    // Size is everything since lastPacketStart minus the trailing bytes, and the
                    // trailing count is passed as the offset. The sample is written only after a
                    // picture code, once the format and a timestamp are known.
                    this.output.sampleMetadata(this.frameTimeUs, this.isKeyFrame ? 1 : 0, (int) (this.totalBytes - this.lastPacketStart) - lengthToNalUnit, lengthToNalUnit, null);
                }

                // A sequence header right after a picture opens the new sample; a picture that
                // follows a header joins the sample the header opened.
                if (!this.frameStarted || this.pendingFrameEnd) {
                    this.lastPacketStart = this.totalBytes - (long) lengthToNalUnit;

                    if (pendingTimeUs == -9223372036854775807L) {
                        if (frameTimeUs != -9223372036854775807L) {
                            // A missing timestamp is extrapolated from the previous one. Example:
                            // 1,000,000 + 40,000 gives 1,040,000 µs.
                            pendingTimeUs = frameTimeUs + frameDurationUs;
                        }
                    }
                    frameTimeUs = pendingTimeUs;

                    isKeyFrame = false;
                    pendingTimeUs = -9223372036854775807L;
                    frameStarted = true;
                }

                // Only a picture start code leaves a sample pending to be written at the next
                // boundary.
                this.pendingFrameEnd = startCodeValue == 0;
            }
            // The next scan starts at the start code value byte, past the prefix.
            position = nextPosition;
        } while (true);
    }

    @Override
    public void resetState() {
        // Scanning, header collection, user-data and timing state are cleared. formatParsed,
        // output and frameDurationUs stay, so the header is not parsed again.
        MiscHelpers2.clearPrefixFlags(this.prefixFlags);
        this.startCode.collecting = false;
        this.startCode.size = 0;
        this.startCode.marker = 0;
        if (this.userDataBuffer != null) {
            this.userDataBuffer.reset();
        }

        this.totalBytes = 0L;
        this.frameStarted = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public void endPacket(boolean clearOtherState) {
        Assertions.checkStateNotNull(this.output);
        if (clearOtherState) {
            // With the flag set, the open sample covering all bytes since lastPacketStart is
            // written with offset 0.
            this.output.sampleMetadata(this.frameTimeUs, this.isKeyFrame ? 1 : 0, (int) (this.totalBytes - this.lastPacketStart), 0, null);
        }
    }

    @Override
    public void onTimestamp(int flags, long time) {
        // The flags argument is ignored; the time is used when the next sample opens.
        this.pendingTimeUs = time;
    }

    @Override
    public void createTracks(ExtractorOutput getter, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = (String) idGenerator.trackId;
        idGenerator.checkInitialized();
        // Track type 2 is the media3 video track type.
        this.output = getter.track(idGenerator.trackNumber, 2);
        if (this.userData != null) {
            this.userData.createTracks(getter, idGenerator);
        }
    }
}
