package app.core;

/**
 * Empty interface with no methods, usable only as a type marker.
 */
public interface Marker13 {
}
