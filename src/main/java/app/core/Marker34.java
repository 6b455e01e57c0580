/*
 * Declares an empty marker interface with no members or behaviour.
 */
package app.core;

public interface Marker34 {}
