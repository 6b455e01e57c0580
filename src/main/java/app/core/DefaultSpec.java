/*
 * Empty marker type implementing MarkerInterface3, with no state or behavior.
 */
package app.core;

public final class DefaultSpec implements MarkerInterface3 {}
