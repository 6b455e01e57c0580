package app.core;

/**
 * Marker type of ToggleState3; declares no members.
 */
public interface ToggleStateBase {
}
