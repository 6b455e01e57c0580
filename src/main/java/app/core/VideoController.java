/*
 * A marker interface that extends Marker and declares no methods of its own.
 */
package app.core;

public interface VideoController extends Marker {}
