package app.core;

/**
 * Type of ClipboardWrapper; its callers call no members on it.
 */
public interface ClipboardSource {
}
