package app.core;

/**
 * Declares no members. Types opt in just by implementing it.
 */
public interface Marker {}
