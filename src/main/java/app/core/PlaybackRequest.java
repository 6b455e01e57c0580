package app.core;

/** A request for a media source, as a source factory tests and builds it. */
public interface PlaybackRequest {
}
