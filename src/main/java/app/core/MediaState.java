package app.core;

/** The state a MediaSession reports (getState); its callers read no member of it. */
public interface MediaState {
}
