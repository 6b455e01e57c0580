/*
 * Estimates velocity along one axis from a ring buffer of the last 20 samples. addSample
 * overwrites the oldest slot and leaves index on the newest one. computeVelocity walks backwards
 * from the newest sample, gathers the samples that are recent and close enough together, and fits
 * them either with a least-squares solve or with an energy-style accumulation, chosen by the axis
 * kind; it then scales and clamps the result. The constructor fixes the axis mode, the
 * differential flag and the minimum sample count, and every call reuses the same arrays.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker2 {

    /**
     * Slot of the newest sample, from 0 to 19; it starts at 0, so the first addSample writes slot
     * 1.
     */
    public int index;
    /**
     * When true, each value is treated as the change over its segment rather than as a position,
     * as the slope formula shows.
     */
    public final boolean differential;
    public final int axisMode;
    public final int minSamples;
    public final Sample[] samples;

    /**
     * Scratch arrays filled by computeVelocity: values and times hold up to 20 gathered samples,
     * newest first, and solution receives the solver output.
     */
    public final float[] values;
    public final float[] times;
    public final float[] solution;

    /**
     * Ignores its argument and uses axis mode 1 with non-differential values.
     */
    public VelocityTracker2(int unused) {
        this(1, false);
    }

    public final void addSample(float position, long time) {
        // Advancing before writing keeps index on the newest sample; from 19 it wraps to 0 and
        // overwrites the oldest sample.
        index = (index + 1) % 20;

        Sample sample = samples[this.index];
        // Each slot gets its Sample object once, and that object is then reused.
        if (sample == null) {
            sample = new Sample();
            samples[this.index] = sample;
        }

        sample.time = time;
        sample.position = position;
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity = 0.0F;

        // The negated test also catches NaN, not only zero and negative values.
        if (!(maximumVelocity > 0.0F)) {
            Require.check("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        int index = this.index;
        Sample[] samples = this.samples;
        Sample newest = samples[index];
        if (newest != null) {
            int count = 0;
            Sample previous = newest;
            int axisMode;
            float[] values;
            float[] times;
            boolean differential;
            do {
                Sample sample = samples[index];
                differential = this.differential;
                axisMode = this.axisMode;
                values = this.values;
                times = this.times;
                if (sample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = sample.time;
                // Age is measured from the newest sample and stored negated, so the newest sample
                // sits at time 0 and older ones are negative.
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                // With axis mode 1 or differential values, each gap is measured between
                // neighbouring samples; otherwise it is measured from the newest sample.
                previous = axisMode != 1 && !differential ? newest : sample;
                // Stop at samples that are too old or follow a pause
                if (age > 100.0F || gap > 40.0F) {
                    break;
                }
                // Example with neighbour gaps: for a newest sample at 1000, a sample at 950 that
                // follows one at 990 has gap 40 and age 50 and is kept, while a sample at 880 has
                // age 120 and ends the walk.
                values[count] = sample.position;
                times[count] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);

            // With too few usable samples the velocity is 0; kind 0 needs 3 samples and kind 1
            // needs 2.
            if (count >= minSamples) {
                int kind = Strings2.axisKind(axisMode);
                float result;
                if (kind != 0) {
                    if (kind != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Walks from the oldest gathered sample to the newest, one segment at a time,
                    // and skips segments with equal times so it never divides by zero.
                    int last = count - 1;
                    float currentTime = times[last];
                    int i = last;
                    float work = 0.0F;
                    while (i > 0) {
                        int prev = i - 1;
                        float prevTime = times[prev];
                        if (currentTime != prevTime) {
                            // For differential values the newer sample's value is already the
                            // change over the segment; otherwise the change is the difference of
                            // the two positions.
                            float slope = (differential ? -values[prev] : values[i] - values[prev]) / (currentTime - prevTime);
                            // The running estimate is sign(work)·sqrt(2·|work|), and work grows by
                            // |slope| times the slope's excess over that estimate.
                            float delta = slope - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(slope) * delta;
                            // The first segment's contribution is halved.
                            if (i == last) {
                                work *= 0.5F;
                            }
                        }
                        i--;
                        currentTime = prevTime;
                    }
                    // Example: work 8 gives 4, and work -2 gives -2.
                    result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    result = 0.0F;
                    try {
                        float[] solution = this.solution;
                        // Takes solution[1] as the rate; if the solver throws
                        // IllegalArgumentException, the result stays 0.
                        ComposeUtils.solveLeastSquares(times, values, count, solution);
                        result = solution[1];
                    } catch (IllegalArgumentException e) {
                    }
                }
                // Multiplies by 1000, which gives a per-second rate when times are in
                // milliseconds.
                velocity = result * 1000;
            } else {
                velocity = 0.0F;
            }
        }

        // Clamps to plus or minus maximumVelocity: with a limit of 8000, 9000 becomes 8000, -9000
        // becomes -8000, and 500 or -500 pass unchanged; NaN becomes 0.
        if (velocity == 0.0F || Float.isNaN(velocity)) {
            velocity = 0.0F;
        } else {
            if (velocity > 0.0F) {
                if (!(velocity > maximumVelocity)) {
                    maximumVelocity = velocity;
                }
            } else {
                maximumVelocity = -maximumVelocity;
                if (!(velocity < maximumVelocity)) {
                    return velocity;
                }
            }
            velocity = maximumVelocity;
        }

        return velocity;
    }

    /**
     * Differential values combined with bit 1 of axisMode are rejected; axis kind 0 requires 3
     * samples, kind 1 requires 2, and any other kind throws.
     */
    public VelocityTracker2(int axisMode, boolean differential) {
        this.differential = differential;
        this.axisMode = axisMode;
        if (differential && Strings2.hasBit(axisMode, 1)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }

        int kind = Strings2.axisKind(axisMode);
        int required;
        if (kind != 0) {
            if (kind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            required = 2;
        } else {
            required = 3;
        }
        minSamples = required;
        samples = new Sample[20];
        values = new float[20];
        times = new float[20];
        solution = new float[3];
    }

    /**
     * Defaults to axis mode 2 with differential values.
     */
    public VelocityTracker2() {
        this(2, true);
    }
}
