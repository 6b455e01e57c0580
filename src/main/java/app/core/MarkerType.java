package app.core;

/**
 * Memberless type that Marker11 and NoOpSingleton stand under.
 */
public interface MarkerType {
}
