/*
 * Immutable label with start and end times; note the constructor takes both times before the
 * label.
 */
package app.core;

public final class TimestampedLabel {

    public final String label;
    public final long startTime;
    public final long endTime;

    public TimestampedLabel(long startTime, long endTime, String label) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
