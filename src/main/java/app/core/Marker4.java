/*
 * Interface with no members; implementers share only the type.
 */
package app.core;

public interface Marker4 {}
