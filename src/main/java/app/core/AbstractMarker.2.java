package app.core;

/**
 * Empty abstract base type with no state or behavior of its own.
 */
public abstract class AbstractMarker {
}
