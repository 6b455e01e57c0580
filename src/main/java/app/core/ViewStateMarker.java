/*
 * Marker interface that adds nothing to MarkerBase and declares no members.
 */
package app.core;

public interface ViewStateMarker
extends MarkerBase {
}
