package app.core;

/**
 * Type of CacheKey17's style; its callers call no members on it.
 */
public interface CacheStyle {
}
