package app.core;

/**
 * Marker interface that adds no members to Tagged4.
 */
public interface Marker7 extends Tagged4 {
}
