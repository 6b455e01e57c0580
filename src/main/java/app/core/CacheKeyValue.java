package app.core;

/**
 * Type of CacheKey11's key; its callers call no members on it.
 */
public interface CacheKeyValue {
}
