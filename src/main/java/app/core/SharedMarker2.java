/*
 * Declares an empty marker interface; implementing types gain no members from it.
 */
package app.core;

public interface SharedMarker2 {
}
