package app.core;

/**
 * Decides whether an error is handled.
 */
public abstract class ErrorFilterBase {
    public abstract boolean shouldHandle(Throwable error);
}
