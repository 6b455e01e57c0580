package app.core;

/**
 * Declares no members of its own beyond those of Tagged4.
 */
public interface Marker18 extends Tagged4 {
}
