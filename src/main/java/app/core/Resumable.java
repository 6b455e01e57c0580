package app.core;

/**
 * Memberless supertype of SuspendHandler; it declares no members.
 */
public interface Resumable {
}
