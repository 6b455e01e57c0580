package app.core;

/**
 * The analytics section that the subscriber-engagement events (EngagementKey, EngagementMarker) stand for.
 */
public enum EngagementSource {
    SUBSCRIBER_ENGAGEMENT
}
