package app.core;

/**
 * The state that a WrapperState wraps.
 */
public interface InnerState {
}
