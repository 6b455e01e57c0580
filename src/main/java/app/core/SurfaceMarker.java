/*
 * Marker subtype of Marker25 with no members of its own.
 */
package app.core;

public interface SurfaceMarker extends Marker25 {
}
