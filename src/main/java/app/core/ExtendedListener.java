package app.core;

/**
 * Marker interface that adds nothing to Tagged4.
 */
public interface ExtendedListener extends Tagged4 {
}
