/*
 * Declares no members; implementing types carry it purely as a type tag.
 */
package app.core;

public interface Marker21 {
}
