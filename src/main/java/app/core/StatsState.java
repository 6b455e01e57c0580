package app.core;

/**
 * The states an event passes through in the event sender's statistics (EventStatsFactory,
 * ProcessingHelper and EventSyncTask name these constants, in this order).
 */
public enum StatsState {
    ENTERED,
    REJECTED_CLIENT,
    DROPPED,
    PERSISTED,
    REJECTED_BACKEND,
    DELIVERED,
    DELETED
}
