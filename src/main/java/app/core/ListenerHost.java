package app.core;

/**
 * Memberless type of the host a ListenerSet2 holds; it declares no members.
 */
public interface ListenerHost {
}
