package app.core;

/**
 * Marker type of ValueFlagPair; declares no members.
 */
public interface ValueFlagBase {
}
