package app.core;

/**
 * Receives a track's state changes from TrackStateConsumer.
 */
public interface TrackStateListener {
    void onEnabledChanged(boolean enabled);

    void onSelectionChanged(Object selection, boolean active);

    void onVisibilityChanged(boolean visible);
}
