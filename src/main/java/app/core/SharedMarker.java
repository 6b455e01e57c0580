package app.core;

/**
 * Adds no members of its own beyond those of Tagged4.
 */
public interface SharedMarker extends Tagged4 {
}
