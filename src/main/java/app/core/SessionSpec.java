package app.core;

/**
 * Marker type of session keys (SessionKey) that SessionFactory creates sessions for; declares no members.
 */
public interface SessionSpec {
}
