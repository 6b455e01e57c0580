package app.core;

/**
 * Marker type of StringValue7 and ValueKey2; declares no members.
 */
public interface ValueMarker {
}
