package app.core;

/**
 * Type of CacheKey21's entry; its callers call no members on it.
 */
public interface EntryType {
}
