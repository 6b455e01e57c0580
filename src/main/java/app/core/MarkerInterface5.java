package app.core;

/**
 * Marker interface that declares no members, for types to implement.
 */
public interface MarkerInterface5 {
}
