package app.core;

/**
 * Memberless base of the editor events (ClipFileErrorEvent, NamedFlag4, NameKey7) that the episode
 * update passes on to its editor effect handler; no caller reads a member of it.
 */
public abstract class EditorEvent {
}
