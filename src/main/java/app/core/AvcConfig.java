/*
 * Reads an AVC decoder configuration record from a ByteReader and keeps its parameter-set units
 * plus fields decoded from the first SPS. parse reads the NAL length size, then the SPS units,
 * then the PPS units. It stores each unit behind a 4-byte prefix in one list, with all SPS units
 * first. If at least one SPS exists, it decodes dimensions, crop, bit depth, reference frames,
 * aspect ratio and an avc1 codecs string from it. Reading past the array end becomes a
 * ParserException.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

/**
 * Parsed AVC decoder configuration.
 */
public final class AvcConfig {

    public final ArrayList samples;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    public final int bitDepthLuma;
    public final int maxNumRefFrames;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(
            ArrayList samples,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int cropLeft,
            int cropRight,
            int cropTop,
            int cropBottom,
            int bitDepthLuma,
            int maxNumRefFrames,
            float pixelWidthHeightRatio,
            String codecs) {
        this.samples = samples;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.bitDepthLuma = bitDepthLuma;
        this.maxNumRefFrames = maxNumRefFrames;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * Parses an AVC decoder configuration record starting at the reader's position.
     *
     * @throws ParserException If the record cannot be parsed.
     */
    public static AvcConfig parse(ByteReader buffer) throws ParserException {
        try {
            // The skipped bytes are the record's version, profile, compatibility and level bytes;
            // profile and level are taken from the SPS instead.
            buffer.skipBytes(4);
            // The low two bits hold the length size minus one, so a byte of 0xFF gives 4 and 0xFC
            // gives 1.
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 0x03) + 1;
            if (nalUnitLengthFieldLength == 3) {
                // This exception is not caught by the handler below, so a 3-byte length size
                // reaches the caller as an IllegalStateException rather than a ParserException.
                throw new IllegalStateException();
            }
            ArrayList samples = new ArrayList<>();
            // Only the low five bits count SPS units, so a byte of 0xE1 means one SPS.
            int numSequenceParameterSets = buffer.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                int length = buffer.readUnsignedShort();
                // The start offset is taken before skipping, so the copy below reads the unit
                // while the reader moves past it to the next length field.
                int position = buffer.position;
                buffer.skipBytes(length);
                // Each unit is stored behind the 4-byte prefix.
                byte[] data = buffer.data;
                // A unit of length 10 becomes a 14-byte array, with the prefix in bytes 0 to 3 and
                // the unit in bytes 4 to 13.
                byte[] spsBuffer = new byte[length + 4];
                System.arraycopy(NalUnitHelper.PREFIX, 0, spsBuffer, 0, 4);
                System.arraycopy(data, position, spsBuffer, 4, length);
                samples.add(spsBuffer);
            }
            // Unlike the SPS count, the PPS count uses the whole byte, so up to 255 units are
            // read.
            int numPictureParameterSets = buffer.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                int length = buffer.readUnsignedShort();
                int position = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                byte[] ppsBuffer = new byte[length + 4];
                System.arraycopy(NalUnitHelper.PREFIX, 0, ppsBuffer, 0, 4);
                System.arraycopy(data, position, ppsBuffer, 4, length);
                samples.add(ppsBuffer);
            }

            // Calculate extra fields.
            String codecs = null;
            // A value of -1 means unknown when the record has no SPS, while maxNumRefFrames falls
            // back to 16 and the aspect ratio to 1.
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            int cropBottom = -1;
            int bitDepthLuma = -1;
            int maxNumRefFrames = 16;
            float pixelWidthHeightRatio = 1;

            if (numSequenceParameterSets > 0) {
                byte[] sps = (byte[]) samples.get(0);
                // Only the first SPS is decoded, starting at offset 4 so the prefix is skipped.
                SpsInfo spsData = MiscHelpers2.parseAvcSps(sps, 4, sps.length);
                width = spsData.width;
                height = spsData.height;
                // The SpsInfo crop-left and crop-right fields are offset by 8, so 8 is added back;
                // a stored 0 gives 8.
                cropLeft = spsData.cropLeftMinus8 + 8;
                cropRight = spsData.cropRightMinus8 + 8;
                cropTop = spsData.cropTop;
                cropBottom = spsData.cropBottom;
                bitDepthLuma = spsData.bitDepthLuma;
                maxNumRefFrames = spsData.maxNumRefFrames;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                // Profile 100, flags 0 and level 31 give "avc1.64001F".
                codecs =
                        String.format(
                                "avc1.%02X%02X%02X",
                                spsData.profileIdc,
                                spsData.constraintFlags,
                                spsData.levelIdc
                        );
            }

            return new AvcConfig(
                    samples,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    cropLeft,
                    cropRight,
                    cropTop,
                    cropBottom,
                    bitDepthLuma,
                    maxNumRefFrames,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only array index errors are turned into a ParserException carrying the parse
            // message.
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
