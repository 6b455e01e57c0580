/*
 * Changes playback speed, pitch and output sample rate of 16-bit PCM audio by feeding samples to a
 * TimeStretcher and draining its output. The order of use is configure, then flush (which applies
 * the configuration and builds or clears the stretcher), then repeated queueInput and getOutput,
 * and finally queueEndOfStream until isEnded. Byte counters track input consumed and output
 * produced, and reset returns every field to its idle defaults.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class TimeStretchAudioProcessor implements AudioStage {
    public PcmFormat inputFormat;
    public PcmFormat outputFormat;
    /**
     * The active formats are copied from the pending formats only in flush, so a configure call
     * takes effect at the next flush.
     */
    public PcmFormat activeInputFormat;
    public PcmFormat activeOutputFormat;
    public TimeStretcher sonic;
    public float speed;
    public float pitch;
    /**
     * -1 means no override, so the output keeps the input sample rate.
     */
    public int outputSampleRateOverride;
    public boolean configurationChanged;
    public ByteBuffer outputBuffer;
    public ShortBuffer shortOutputBuffer;
    public ByteBuffer pendingOutput;
    public long inputBytes;
    public long outputBytes;
    public boolean inputEnded;

    @Override
    public final boolean isEnded() {
        if (inputEnded) {
            TimeStretcher sonic = this.sonic;
            if (sonic != null) {
                Assertions.checkState(sonic.outputFrameCount >= 0);
                // Ended only after end of stream is queued and the stretcher has no output frames
                // left. With no stretcher, inputEnded alone is enough.
                if (sonic.outputFrameCount * sonic.channelCount * 2 != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final ByteBuffer getOutput() {
        TimeStretcher sonic = this.sonic;
        if (sonic != null) {
            Assertions.checkState(sonic.outputFrameCount >= 0);
            int i2 = sonic.outputFrameCount;
            int i3 = sonic.channelCount;
            // Bytes pending equal frames × channels × 2 bytes per sample. For example, 100 frames
            // of stereo is 400 bytes.
            int i4 = i2 * i3 * 2;
            if (i4 > 0) {
                // The direct buffer is reallocated only when too small, so it grows to the largest
                // size seen and is otherwise reused after clearing.
                if (this.outputBuffer.capacity() < i4) {
                    ByteBuffer order = ByteBuffer.allocateDirect(i4).order(ByteOrder.nativeOrder());
                    this.outputBuffer = order;
                    this.shortOutputBuffer = order.asShortBuffer();
                } else {
                    ((Buffer) this.outputBuffer).clear();
                    ((Buffer) this.shortOutputBuffer).clear();
                }
                ShortBuffer shortBuffer = this.shortOutputBuffer;
                Assertions.checkState(sonic.outputFrameCount >= 0);
                // Copies as many whole frames as fit, then shifts the leftover samples to the
                // front of outputSamples so the next call continues from them.
                int min = Math.min(shortBuffer.remaining() / i3, sonic.outputFrameCount);
                shortBuffer.put(sonic.outputSamples, 0, i3 * min);
                int i5 = sonic.outputFrameCount - min;
                sonic.outputFrameCount = i5;
                short[] buffer = sonic.outputSamples;
                System.arraycopy(buffer, i3 * min, buffer, 0, i5 * i3);
                this.outputBytes += i4;
                ((Buffer) this.outputBuffer).limit(i4);
                this.pendingOutput = this.outputBuffer;
            }
        }
        ByteBuffer byteBuffer = this.pendingOutput;
        // Each returned buffer is handed out once. The next call returns the empty buffer unless
        // more output was produced.
        this.pendingOutput = AudioStage.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher sonic = this.sonic;
        if (sonic != null) {
            int i = sonic.inputFrameCount;
            float f = sonic.speed;
            float f2 = sonic.pitch;
            double d2 = sonic.rate * f2;
            int i2 = sonic.remainingInputFrames;
            // Predicts the final output length by rounding. Example: 50 output frames, 1000 input
            // frames, none remaining, speed 2, pitch 1, rate 1 and no error or pitch frames give
            // 50 + 500 + 0.5, so the limit is 550 frames.
            int i3 = sonic.outputFrameCount + (int) ((((((double) (i - i2) / (f / f2)) + i2) + sonic.speedAdjustmentError) + sonic.pitchFrameCount) / d2 + 0.5);
            sonic.speedAdjustmentError = 0.0d;
            short[] c = sonic.ensureCapacity(sonic.inputSamples, i, (sonic.maxRequiredFrames * 2) + i);
            sonic.inputSamples = c;
            int i4 = sonic.maxRequiredFrames * 2;
            int i5 = i4 * sonic.channelCount;
            // Pad the input with silent frames so the remaining samples get processed.
            int i6 = 0;
            while (true) {
                if (i6 >= i5) {
                    break;
                }
                c[(sonic.channelCount * i) + i6] = 0;
                i6++;
            }
            sonic.inputFrameCount += i4;
            sonic.processInput();
            // Output produced from the silent padding beyond the predicted count is dropped. The
            // max with 0 keeps the count from going negative.
            if (sonic.outputFrameCount > i3) {
                sonic.outputFrameCount = Math.max(i3, 0);
            }
            sonic.inputFrameCount = 0;
            sonic.remainingInputFrames = 0;
            sonic.pitchFrameCount = 0;
        }
        inputEnded = true;
    }

    @Override
    public final boolean isActive() {
        // Active when the output rate is set and the speed, the pitch or the sample rate differs
        // from neutral. Speed and pitch count as neutral within 1e-4 of 1.0.
        return outputFormat.sampleRate != -1 && (!(Math.abs(speed - 1.0F) < 1.0E-4f) || !(Math.abs(pitch - 1.0F) < 1.0E-4f) || outputFormat.sampleRate != inputFormat.sampleRate);
    }

    @Override
    public final PcmFormat configure(PcmFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only encoding value 2 is accepted, since buffers are later read as 16-bit shorts. Any
        // other encoding throws.
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        } else {
            int i = this.outputSampleRateOverride;
            if (i == -1) {
                i = audioFormat.sampleRate;
            }
            this.inputFormat = audioFormat;
            // Keeps the channel count and encoding 2. Only the sample rate can change, through the
            // override.
            this.outputFormat = new PcmFormat(i, audioFormat.channelCount, 2);
            configurationChanged = true;
            return this.outputFormat;
        }
    }

    @Override
    public final void reset() {
        speed = 1.0f;
        pitch = 1.0f;
        PcmFormat audioFormat = PcmFormat.NOT_SET;
        inputFormat = audioFormat;
        outputFormat = audioFormat;
        activeInputFormat = audioFormat;
        activeOutputFormat = audioFormat;
        ByteBuffer byteBuffer = AudioStage.EMPTY_BUFFER;
        outputBuffer = byteBuffer;
        shortOutputBuffer = byteBuffer.asShortBuffer();
        pendingOutput = byteBuffer;
        outputSampleRateOverride = -1;
        configurationChanged = false;
        sonic = null;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        TimeStretcher sonic = this.sonic;
        sonic.getClass();
        // The short view shares the byte buffer's content and byte order but has its own position,
        // so the source position is advanced separately at the end.
        ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
        int remaining = byteBuffer.remaining();
        inputBytes += remaining;
        int remaining2 = asShortBuffer.remaining();
        int i = sonic.channelCount;
        // Only whole frames are copied. Example: 10 shorts in stereo give 5 frames. The buffer
        // position still advances by all remaining bytes, so a trailing partial frame is consumed
        // without being copied.
        int i2 = remaining2 / i;
        short[] c = sonic.ensureCapacity(sonic.inputSamples, sonic.inputFrameCount, i2);
        sonic.inputSamples = c;
        asShortBuffer.get(c, sonic.inputFrameCount * i, ((i2 * i) * 2) / 2);
        sonic.inputFrameCount += i2;
        sonic.processInput();
        ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
    }

    @Override
    public final void flush() {
        if (isActive()) {
            PcmFormat audioFormat = this.inputFormat;
            this.activeInputFormat = audioFormat;
            PcmFormat audioFormat2 = this.outputFormat;
            this.activeOutputFormat = audioFormat2;
            // A pending configuration builds a new stretcher from the current speed, pitch, rates
            // and channel count. Otherwise the existing stretcher's buffers and counters are
            // cleared in place.
            if (this.configurationChanged) {
                this.sonic = new TimeStretcher(speed, pitch, audioFormat.sampleRate, audioFormat.channelCount, audioFormat2.sampleRate);
            } else {
                TimeStretcher sonic = this.sonic;
                if (sonic != null) {
                    sonic.inputFrameCount = 0;
                    sonic.outputFrameCount = 0;
                    sonic.pitchFrameCount = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.remainingInputFrames = 0;
                    sonic.previousPeriod = 0;
                    sonic.previousMinDiff = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                    sonic.speedAdjustmentError = 0.0d;
                }
            }
        }
        // Runs whether or not the processor is active, so pending output and counters never carry
        // over a flush.
        pendingOutput = AudioStage.EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
