/*
 * Estimates bandwidth from completed transfers using a window of up to ten samples, each weighted
 * by the square root of its byte count. finishTransfer turns the bytes and time since the last
 * checkpoint into a bits-per-second sample, updates the weighted mean and reports it to listeners.
 * reset reports the current state, then empties the window and counters. Both methods read elapsed
 * real time and share the start time and byte total. finishTransfer requires streamCount above
 * zero and decrements it.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import android.os.SystemClock;

import java.util.ArrayDeque;

public final class SlidingBitrateEstimator {
    public long bitrateEstimate;

    public final SampleWindow window;


    public long startTimeMs;

    public final FunctionHub clock;


    public long bytesTransferred;
    public int sampleCount;
    public long lastSampleTimeMs;
    public final Dispatcher4 percentiles;
    public long lastSampleBitrate;

    public int streamCount;

    public SlidingBitrateEstimator(DelegatingHandler2 builder) {
        this.window = (SampleWindow) builder.primary;
        this.clock = (FunctionHub) builder.secondary;
        this.percentiles = new Dispatcher4(14);
        // Long.MIN_VALUE marks that there is no estimate yet and no reported bitrate; recordSample
        // ignores that value.
        this.bitrateEstimate = Long.MIN_VALUE;
        this.lastSampleBitrate = Long.MIN_VALUE;
    }

    public final void recordSample(long bytes, long bitsPerSecond, int elapsedMs) {
        // A report is skipped when its bitrate is unset, or when it has zero bytes and zero time
        // and repeats the last bitrate. Any other report reaches the listeners.
        if (bitsPerSecond != Long.MIN_VALUE && (elapsedMs != 0 || bytes != 0 || bitsPerSecond != this.lastSampleBitrate)) {
            this.lastSampleBitrate = bitsPerSecond;
            this.percentiles.postToListeners(bytes, bitsPerSecond, elapsedMs);
        }
    }

    public final void reset(long bytes) {
        this.clock.getClass();
        long now = SystemClock.elapsedRealtime();
        // Elapsed time only counts while a stream is open; otherwise it is reported as zero.
        int timeToFirstByteMs = this.streamCount > 0 ? (int) (now - this.startTimeMs) : 0;
        // The argument to reset is passed on as the bitrate, together with the bytes counted so
        // far.
        recordSample(this.bytesTransferred, bytes, timeToFirstByteMs);

        SampleWindow slidingWindow = this.window;

        slidingWindow.samples.clear();
        slidingWindow.weightedSum = 0.0;
        slidingWindow.weightTotal = 0.0;

        this.bitrateEstimate = Long.MIN_VALUE;
        this.startTimeMs = now;
        this.bytesTransferred = 0;
        this.sampleCount = 0;
        this.lastSampleTimeMs = 0;
    }

    public final void finishTransfer() {
        Assertions.checkState(this.streamCount > 0);
        this.clock.getClass();
        long now = SystemClock.elapsedRealtime();
        int sampleElapsedTimeMs = (int) (now - this.startTimeMs);
        if (sampleElapsedTimeMs > 0) {
            // The rate is bytes times 8000 divided by milliseconds. For example, 50000 bytes over
            // 400 ms gives 400000000000 / 400000 = 1000000 bits per second.
            long bitsPerSecond = (this.bytesTransferred * 8000000L) / (1000L * sampleElapsedTimeMs);

            SampleWindow slidingWindow = this.window;
            // Keep at most ten samples in the window.
            while (true) {
                ArrayDeque samples = slidingWindow.samples;
                slidingWindow.limits.getClass();
                if (samples.size() < 10) {
                    break;
                }
                // Each evicted sample's weight and weighted value are subtracted, so both running
                // sums cover only the samples still in the window.
                WeightedSample sample = (WeightedSample) samples.remove();
                slidingWindow.weightedSum -= sample.scale * sample.magnitude;
                slidingWindow.weightTotal -= sample.magnitude;
            }
            // Weighting by the square root of the byte count gives larger transfers more
            // influence, but less than in direct proportion.
            double weight = Math.sqrt(bytesTransferred);
            slidingWindow.clock.getClass();
            SystemClock.elapsedRealtime();
            slidingWindow.samples.add(new WeightedSample(weight, bitsPerSecond));

            slidingWindow.weightedSum += weight * bitsPerSecond;
            slidingWindow.weightTotal += weight;

            sampleCount++;
            lastSampleTimeMs += sampleElapsedTimeMs;
            if (sampleCount > 0) {
                if (lastSampleTimeMs > 0) {
                    // The estimate is the weighted mean. For example, 1000000 at weight 100 and
                    // 2000000 at weight 200 give 500000000 / 300, truncated to 1666666.
                    bitrateEstimate = slidingWindow.samples.isEmpty() ? Long.MIN_VALUE : (long) (slidingWindow.weightedSum / slidingWindow.weightTotal);
                }
            }

            recordSample(bytesTransferred, bitrateEstimate, sampleElapsedTimeMs);
            startTimeMs = now;
            bytesTransferred = 0;
        }

        // streamCount is decremented even when no time has passed and no sample was taken.
        streamCount--;
    }
}
