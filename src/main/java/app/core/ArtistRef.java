package app.core;

/**
 * The artist an ArtistCacheKey is keyed by.
 */
public interface ArtistRef {
}
