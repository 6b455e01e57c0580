package app.core;

/**
 * Memberless supertype that NoOpKey and the events cast to it stand under; no caller reads a member of it.
 */
public interface ValueHolder7 {
}
