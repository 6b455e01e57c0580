package app.core;

/**
 * A track's state that TrackStateConsumer sends to its listener.
 */
public class TrackState {
    public boolean enabled;
    public boolean selectionActive;
    public Object selection;
    public boolean visible;
}
