package app.core;

/**
 * Memberless type of the state a KeyedHandle reports; it declares no members.
 */
public interface HandleState {
}
