package app.core;

/**
 * Type of the keys that CacheKey14, KeyedList, ScopeKey and Tuple hold; its callers call no members on it.
 */
public interface KeyType {
}
