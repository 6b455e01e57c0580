package app.core;

/** The settings a source factory builds a media source with. */
public interface SourceConfig {
}
