package app.core;

/**
 * An empty abstract base that can only be used through subclasses.
 */
public abstract class MarkerBase {
}
