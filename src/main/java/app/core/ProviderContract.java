package app.core;

/**
 * Memberless supertype that ProviderBinding stands under; no caller reads a member of it.
 */
public interface ProviderContract {
}
