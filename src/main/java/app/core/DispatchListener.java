package app.core;

/**
 * Memberless supertype that NoOpDispatcher stands under; no caller reads a member of it.
 */
public interface DispatchListener {
}
