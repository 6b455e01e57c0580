/*
 * Marker interface that extends MarkerBase and adds no members.
 */
package app.core;

public interface ChildMarker extends MarkerBase {
}
