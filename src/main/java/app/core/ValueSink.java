package app.core;

/**
 * Type of Buffer2.drainTo's sink; its callers call no members on it.
 */
public interface ValueSink {
}
