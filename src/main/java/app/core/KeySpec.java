package app.core;

/**
 * Type of CacheKey7; its callers call no members on it.
 */
public interface KeySpec {
}
