package app.core;

/**
 * Adds no members of its own to kotlin.Function.
 */
public interface FeatureHolder extends kotlin.Function {
}
