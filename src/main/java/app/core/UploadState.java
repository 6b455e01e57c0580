package app.core;

/**
 * A thumbnail's ingestion status as the cover-art upload status call reports it (the constants
 * that UploadStateSwitchMap and ResultConsumer's status-to-label switch name).
 */
public enum UploadState {
    AWAITING_ORIGINAL_UPLOAD,
    INGESTION_IN_PROGRESS,
    INGESTION_COMPLETE,
    INGESTION_FAILED
}
