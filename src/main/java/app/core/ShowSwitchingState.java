package app.core;

/**
 * Memberless supertype that PlaybackSwitch stands under; no caller reads a member of it.
 */
public interface ShowSwitchingState {
}
