package app.core;

/**
 * Interface with no methods; implementing it adds no behaviour.
 */
public interface Marker23 {
}
