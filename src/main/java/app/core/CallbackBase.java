package app.core;

/**
 * Memberless supertype of SelectionCallback; it declares no members.
 */
public interface CallbackBase {
}
