package app.core;

/**
 * Type of CacheKey20; its callers call no members on it.
 */
public interface CacheKeyable {
}
