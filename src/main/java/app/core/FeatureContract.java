package app.core;

/**
 * Type of ConnectableFeature; its callers call no members on it.
 */
public interface FeatureContract {
}
