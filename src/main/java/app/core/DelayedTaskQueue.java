/*
 * A TimerBase subclass that adds one mutable long field, timeMark.
 */
package app.core;

public final class DelayedTaskQueue extends TimerBase {
    public long timeMark;
}
