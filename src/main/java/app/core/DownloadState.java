package app.core;

/** A download's state, as DownloadStateMap switches on it. */
public enum DownloadState {
    IN_PROGRESS,
    ERROR,
    COMPLETED,
    CANCELLED
}
