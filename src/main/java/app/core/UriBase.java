package app.core;

/**
 * Base of the values and events that carry a uri (UriKey, WrappedValue2).
 */
public abstract class UriBase {
}
