package app.core;

/**
 * A flag value: NamedFlag is one; ShowHideTask reads one from a composition local and only checks
 * it for null.
 */
public interface Flag {
}
