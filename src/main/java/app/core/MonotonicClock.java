package app.core;

/**
 * nanoTime values are only meaningful as differences, so times are measured from startNanos.
 */
public abstract class MonotonicClock {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    /**
     * Returns time elapsed since the class ticker was initialised.
     *
     * @return time elapsed, in nanoseconds.
     */
    public static long elapsedNanos() { return System.nanoTime() - startNanos; }
}
