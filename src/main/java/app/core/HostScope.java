package app.core;

/**
 * Memberless type of the scope a KeyedHandle attaches to; it declares no members.
 */
public interface HostScope {
}
