/*
 * Immutable pair of a long time and a double value; the constructor takes value first.
 */
package app.core;

public final class DurationSample {

    public final long time;

    public final double value;

    public DurationSample(double value, long time) {
        this.time = time;
        this.value = value;
    }
}
