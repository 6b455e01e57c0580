package app.core;

/**
 * The source that a ViewModelHolder3 holds.
 */
public interface ViewModelSource {
}
