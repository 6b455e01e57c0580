/*
 * Interface with no members of its own that extends Marker25.
 */
package app.core;

public interface MarkerInterface6 extends Marker25 {}
