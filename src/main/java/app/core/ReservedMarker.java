/*
 * Interface that declares no methods, so implementing it only adds a type.
 */
package app.core;

public interface ReservedMarker {
}
