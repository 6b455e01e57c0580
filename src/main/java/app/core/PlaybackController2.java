package app.core;

/** The player that a media source is built for. */
public interface PlaybackController2 {
}
