package app.core;

/** The type of PlaybackSettings (a row of playback settings); its callers read no member through it. */
public interface PlaybackSettingsContract {
}
