/*
 * Two-call lifecycle contract, start and stop, with no return values.
 */
package app.core;

public interface PlaybackLifecycle {
    void start();

    void stop();
}
