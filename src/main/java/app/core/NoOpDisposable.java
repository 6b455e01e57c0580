package app.core;

/**
 * Declares nothing of its own; it only implements ImpressionSource2.
 */
public final class NoOpDisposable implements ImpressionSource2 {
}
