package app.core;

/**
 * Declares no members; subclasses inherit nothing from it.
 */
public abstract class AbstractMarker2 {
}
