package app.core;

/**
 * Adds no members of its own; it only extends NavigationListener.
 */
public interface RemoteConfigServiceApi extends NavigationListener {
}
