package app.core;

/**
 * Marker interface with no members; implementing it is the whole contract.
 */
public interface Marker9 {
}
