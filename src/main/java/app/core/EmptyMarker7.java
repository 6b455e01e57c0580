/*
 * Declares an interface with no methods, so implementing it only adds a type.
 */
package app.core;

public interface EmptyMarker7 {
}
