/*
 * Immutable TimeBase subclass that carries one long nanosecond value.
 */
package app.core;

public final class ElapsedTime extends TimeBase {
    public final long nanos;

    public ElapsedTime(long nanos) {
        this.nanos = nanos;
    }

}
