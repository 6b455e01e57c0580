package app.core;

/**
 * Marker supertype of LoopHost, the Mobius loop hosts; it declares no members.
 */
public interface LoopComponent {
}
