/*
 * Declares no members, so implementing it only marks a type.
 */
package app.core;

public interface EmptyMarker3 {}
