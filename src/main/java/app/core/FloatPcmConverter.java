/*
 * Converts integer PCM audio into 32-bit float samples. f accepts five encoding values and throws
 * UnhandledAudioFormatException for any other. c reads the input in one of four byte layouts and
 * builds a left-aligned 32-bit int per sample, which writeFloatSample scales to a float and writes
 * out. Afterwards c moves the input position to its limit, marking it consumed, and flips the
 * output so it can be read.
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatPcmConverter extends xp0 {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void writeFloatSample(int sample, ByteBuffer buffer) {
        // The factor equals 1 / Integer.MAX_VALUE, so Integer.MAX_VALUE maps to 1.0 and 1 << 30 to
        // about 0.5.
        float normalized = (float) (sample * 4.656612875245797e-10);
        int bits = Float.floatToIntBits(normalized);
        // A result carrying the NaN bit pattern is written as the bits of 0.0f instead.
        if (bits == NAN_BITS) {
            bits = Float.floatToIntBits(0f);
        }
        buffer.putInt(bits);
    }

    @Override
    public final ie0 f(ie0 inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int enc = inputAudioFormat.c;
        if (enc != 21 && enc != 1342177280 && enc != 22 && enc != 1610612736 && enc != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input that already has encoding 4 returns ie0.e. Any other accepted input keeps the
        // format's first two fields and switches its encoding to 4.
        return enc == 4 ? ie0.e : new ie0(inputAudioFormat.a, inputAudioFormat.b, 4);
    }

    @Override
    public final void c(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        ByteBuffer out;
        int encoding = b.c;
        // Three-byte little-endian samples shift into bits 8..31 and leave the low byte zero;
        // bytes 00 00 40 give 0x40000000, about 0.5. The size asked of j is 4 bytes per 3, so 6
        // input bytes give 8.
        if (encoding == 21) {
            out = j(size / 3 * 4);
            while (position < limit) {
                int sample = (buffer.get(position) & 0xFF) << 8 | (buffer.get(position + 1) & 0xFF) << 16 | (buffer.get(position + 2) & 0xFF) << 24;
                writeFloatSample(sample, out);
                position += 3;
            }
        } else if (encoding == 22) {
            out = j(size);
            while (position < limit) {
                int sample = (buffer.get(position) & 0xFF) | (buffer.get(position + 1) & 0xFF) << 8 | (buffer.get(position + 2) & 0xFF) << 16 | (buffer.get(position + 3) & 0xFF) << 24;
                writeFloatSample(sample, out);
                position += 4;
            }
        } else if (encoding == 1342177280) {
            out = j(size / 3 * 4);
            while (position < limit) {
                int sample = (buffer.get(position + 1) & 0xFF) << 16 | (buffer.get(position + 2) & 0xFF) << 8 | (buffer.get(position) & 0xFF) << 24;
                writeFloatSample(sample, out);
                position += 3;
            }
        } else if (encoding == 1610612736) {
            out = j(size);
            while (position < limit) {
                int sample = (buffer.get(position + 3) & 0xFF) | (buffer.get(position + 2) & 0xFF) << 8 | (buffer.get(position + 1) & 0xFF) << 16 | (buffer.get(position) & 0xFF) << 24;
                writeFloatSample(sample, out);
                position += 4;
            }
        } else {
            throw new IllegalStateException();
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) out).flip();
    }
}
