package app.core;

/**
 * The source that a WrappedValue2 carries.
 */
public interface SourceValue {
}
