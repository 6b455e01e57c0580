package app.core;

/**
 * Memberless supertype of WrapperValue; it declares no members.
 */
public interface ValueEvent {
}
