/*
 * PCM processor that applies a linear gain ramp from 0 to 1 to 16-bit samples over rampDurationUs,
 * counting frames since the last reset. configure records the sample rate and channel count.
 * queueInput scales each frame by the current progress and then advances it. Once progress reaches
 * 1, or when no duration is set, input is copied through unchanged.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SpeedAudioProcessor extends BasePcmProcessor {
    public long rampDurationUs;
    public FadeRamp ramp;

    public float progress;
    public int sampleRate;
    public int channelCount;
    public int processedFrames;

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Pass-through path: either no ramp is configured or the ramp has finished, so the bytes
        // are copied as they are.
        if (this.rampDurationUs == 0 || this.progress >= 1.0f) {
            ((Buffer) replaceOutputBuffer(remaining).put(buffer)).flip();
            return;
        }
        // The output size is the frame count times the output frame size; for example, 400 input
        // bytes at 4 bytes per frame give 100 frames.
        ByteBuffer outputBuffer = replaceOutputBuffer((remaining / this.inputFormat.bytesPerFrame) * this.outputFormat.bytesPerFrame);
        while (position < limit) {
            int channels = this.channelCount;
            for (int ch = 0; ch < channels; ch++) {
                // Reads use absolute getShort, so the input position does not move until the end.
                // The first frame uses progress 0 and comes out silent.
                outputBuffer.putShort((short) ComposableLambdas.roundFloatToInt(((float) buffer.getShort((ch * 2) + position)) * this.progress));
            }
            int frames = ++this.processedFrames;
            if (this.progress < 1.0f) {
                FadeRamp rampState = this.ramp;
                int rate = this.sampleRate;
                long duration = this.rampDurationUs;
                rampState.getClass();
                // progress is frames × 1000000 / rate / rampDurationUs, clamped to [0, 1]. For
                // example, at 48000 Hz with rampDurationUs 500000, it reaches 1 after 24000 frames.
                this.progress = duration > 0 ? UiHelpers5.coerceInFloat(frames * 1000000.0f / rate / ((float) duration), 0.0f, 1.0f) : 1.0f;
            }
            // Advances by one frame, which is 2 bytes per channel.
            position += this.channelCount * 2;
        }
        ((Buffer) buffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final PcmFormat configure(PcmFormat format) {
        this.sampleRate = format.sampleRate;
        this.channelCount = format.channelCount;
        return format;
    }

    @Override
    public final void reset() {
        // rampDurationUs and ramp are kept across reset, so the next stream ramps up again from
        // zero.
        this.sampleRate = 0;
        this.channelCount = 0;
        this.processedFrames = 0;
        this.progress = 0.0f;
    }
}
