package app.core;

/**
 * Type of the cache keys that implement it; its callers call no members on it.
 */
public interface FontCacheKey {
}
