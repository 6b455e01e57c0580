package app.core;

/**
 * Type of BaseDefaults; its callers call no members on it.
 */
public interface ComponentMarker {
}
