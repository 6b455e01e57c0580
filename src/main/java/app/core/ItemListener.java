/*
 * Marker interface that extends Task and declares nothing further.
 */
package app.core;

public interface ItemListener extends Task {
}
