package app.core;

/**
 * Type of the keys that implement it; its callers call no members on it.
 */
public interface KeyMarker {
}
