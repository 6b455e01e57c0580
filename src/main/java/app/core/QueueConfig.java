package app.core;

/**
 * Configuration handed to SynchronizedQueue, which keeps none of it.
 */
public interface QueueConfig {
}
