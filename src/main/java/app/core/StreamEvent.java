/*
 * Three stream control signals, one of which also resets a replay cache.
 */
package app.core;

public enum StreamEvent {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
