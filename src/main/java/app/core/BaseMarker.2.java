package app.core;

/**
 * Empty abstract base with no state or behaviour.
 */
public abstract class BaseMarker {}
