package app.core;

/**
 * Adds no members and only extends kotlin.Function.
 */
public interface TaggedMarker extends kotlin.Function {}
