package app.core;

/**
 * Empty base of the cover-art events that CoverArtUpdate2 branches on (CoverArtUploadResult,
 * TypedValueKey, ...).
 */
public abstract class KeyBase {
}
