package app.core;

/**
 * Adds no members and only extends Tagged4.
 */
public interface TaggedMarker extends Tagged4 {}
