package app.core;

/**
 * Adds no members of its own to Tagged4.
 */
public interface FeatureHolder extends Tagged4 {
}
