/*
 * Abstract timer contract that reports elapsed time as a long and whether it is running.
 */
package app.core;

public abstract class Timer {
    public abstract long elapsedTime();
    public abstract boolean isRunning();
}
