package app.core;

/**
 * Kind of a piece of content (ContentKey, CacheKey10); parcelled by name.
 */
public enum ContentKind {
    AUDIO,
    UNKNOWN
}
