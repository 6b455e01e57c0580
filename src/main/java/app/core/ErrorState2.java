package app.core;

/**
 * The view model that ToggleFlagContinuation checks for.
 */
public interface ErrorState2 {
}
