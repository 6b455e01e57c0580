/*
 * Declares an empty interface that adds no methods or constants to its implementers.
 */
package app.core;

public interface Marker35 {
}
