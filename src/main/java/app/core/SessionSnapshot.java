package app.core;

/**
 * Marker type of the session snapshot a PlaybackTracker holds (SessionInfo); declares no members.
 */
public interface SessionSnapshot {
}
