/*
 * Marker type extending Shareable without adding members.
 */
package app.core;

public interface ShareableMarker extends Shareable {

}
