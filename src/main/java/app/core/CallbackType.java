package app.core;

/**
 * Memberless supertype that NoOpCallback stands under; no caller reads a member of it.
 */
public interface CallbackType {
}
