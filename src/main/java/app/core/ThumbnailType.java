/*
 * Three thumbnail kinds: unknown, extracted by the service, and uploaded by the user.
 */
package app.core;

public enum ThumbnailType {
    UNKNOWN_THUMBNAIL_TYPE,
    SPOTIFY_EXTRACTED_THUMBNAIL,
    USER_UPLOADED_THUMBNAIL;

    ThumbnailType() {
    }
}
