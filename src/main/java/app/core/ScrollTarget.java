package app.core;

/**
 * Marker extending ProviderInstance that declares no members of its own.
 */
public interface ScrollTarget extends ProviderInstance {
}
