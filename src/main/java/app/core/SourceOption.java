package app.core;

/**
 * Base of the source options (UriSource2).
 */
public abstract class SourceOption {
}
