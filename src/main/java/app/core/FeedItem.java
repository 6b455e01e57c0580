package app.core;

/**
 * Type of ContentFeedItem; its callers call no members on it.
 */
public interface FeedItem {
}
