package app.core;

/**
 * Receives a boolean (BooleanCallbackAction).
 */
public interface BooleanCallback {
    void accept(boolean value);
}
