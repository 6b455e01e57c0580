package app.core;

/**
 * Declares no members of its own; it only names a distinct subtype of Tagged4.
 */
public interface ItemSource2 extends Tagged4 {
}
