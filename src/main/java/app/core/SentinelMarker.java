package app.core;

/**
 * A marker for the sentinel tokens; it declares no members.
 */
public interface SentinelMarker {
}
