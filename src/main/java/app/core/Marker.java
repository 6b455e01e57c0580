package app.core;

/**
 * Empty marker interface with no members. Types opt in just by implementing it.
 */
public interface Marker {
}
