package app.core;

/**
 * Type of CacheKey4's value; its callers call no members on it.
 */
public interface KeyPayload {
}
