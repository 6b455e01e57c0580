/*
 * Moves a float from a start value to an end value over a fixed duration that begins after a fixed
 * delay, with an easing transform shaping the progress. Times are kept in nanoseconds. Both value
 * and velocity clamp the elapsed time into the active window, and velocity is estimated from two
 * values taken one millisecond apart. The start velocity only matters before the animation has
 * moved.
 */
package app.core;

public final class DelayedEasing implements EasingSpec {
    public final int durationMillis;
    public final FloatTransform easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int durationMillis, int delayMillis, FloatTransform easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Widened to long before multiplying so large millisecond counts cannot overflow int; for
        // example, 500 ms becomes 500,000,000 ns.
        this.durationNanos = (long) durationMillis * 1_000_000L;
        this.delayNanos = (long) delayMillis * 1_000_000L;
    }

    @Override
    public final Solver createSolver(CacheScope cacheScope) {
        return new TaskDispatcher(this);
    }

    @Override
    public final float computeVelocity(long timeNanos, float startValue, float endValue, float startVelocity) {
        long elapsedNanos = timeNanos - this.delayNanos;
        if (elapsedNanos < 0) {
            elapsedNanos = 0;
        }
        long clampedElapsed = elapsedNanos > this.durationNanos ? this.durationNanos : elapsedNanos;
        // At or before the end of the delay nothing has moved yet, so the given start velocity is
        // returned unchanged.
        if (clampedElapsed == 0) return startVelocity;
        else {
            // Difference over the last millisecond, scaled to units per second
            long prevElapsed = clampedElapsed - 1_000_000L;
            // The delay is added back because computeValue subtracts it again; if less than 1 ms
            // has elapsed, prevElapsed is negative and computeValue clamps it to 0.
            float prevValue = computeValue(prevElapsed + this.delayNanos, startValue, endValue, startVelocity);
            float currValue = computeValue(clampedElapsed + this.delayNanos, startValue, endValue, startVelocity);
            return (currValue - prevValue) * 1000f;
        }
    }

    @Override
    public final long computeDuration(float startValue, float endValue, float startVelocity) {
        // Total run time in nanoseconds, whatever the values; a 300 ms delay plus a 200 ms
        // duration gives 500,000,000.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float computeOffset(float startValue, float endValue, float startVelocity) {
        // Velocity at the very end of the run, where the elapsed time clamps to the full duration.
        long totalDuration = computeDuration(startValue, endValue, startVelocity);
        return computeVelocity(totalDuration, startValue, endValue, startVelocity);
    }

    @Override
    public final float computeValue(long timeNanos, float startValue, float endValue, float startVelocity) {
        long elapsedNanos = timeNanos - this.delayNanos;
        if (elapsedNanos < 0) {
            elapsedNanos = 0;
        }
        long clampedElapsed = elapsedNanos > this.durationNanos ? this.durationNanos : elapsedNanos;
        float rawProgress;
        // A zero duration jumps straight to the end value and avoids a division by zero.
        if (this.durationMillis == 0) {
            rawProgress = 1.0f;
        } else {
            rawProgress = (float) clampedElapsed / (float) this.durationNanos;
        }
        float easedProgress = this.easing.transform(rawProgress);
        // Linear blend by eased progress; with start 10, end 20 and eased progress 0.25, the
        // result is 12.5.
        return startValue * (1 - easedProgress) + endValue * easedProgress;
    }
}
