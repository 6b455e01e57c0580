package app.core;

/**
 * Memberless supertype that NoOpDisposable and the sources the composables take stand under; no caller reads a member of it.
 */
public interface ImpressionSource2 {
}
