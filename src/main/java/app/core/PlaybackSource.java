/*
 * Declares no members of its own. It only extends SlotMarker.
 */
package app.core;

public interface PlaybackSource extends SlotMarker {
}
