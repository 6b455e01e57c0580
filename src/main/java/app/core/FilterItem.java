package app.core;

/**
 * Type of the filter rows cast to it; its callers call no members on it.
 */
public interface FilterItem {
}
