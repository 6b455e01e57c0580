package app.core;

/**
 * Type of BackingMapEntry; its callers call no members on it.
 */
public interface EntryMarker {
}
