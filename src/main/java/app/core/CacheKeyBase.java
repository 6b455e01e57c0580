package app.core;

/**
 * Base of ArtistCacheKey; declares no members.
 */
public abstract class CacheKeyBase {
}
