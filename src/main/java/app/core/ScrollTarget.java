package app.core;

import javax.inject.Provider;

/**
 * Marker extending javax.inject.Provider that declares no members of its own.
 */
public interface ScrollTarget extends Provider {
}
