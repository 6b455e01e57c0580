package app.core;

/**
 * Type of BitmapHolder2 (and ComposeHelpers3's bitmap parameter); its callers call no members on it.
 */
public interface BitmapSource {
}
