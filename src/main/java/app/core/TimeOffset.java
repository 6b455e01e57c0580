/*
 * A TimeBase that holds a single long value and adds no behavior.
 */
package app.core;

public final class TimeOffset extends TimeBase {
    public final long value;

    public TimeOffset(long value) {
        this.value = value;
    }
}
