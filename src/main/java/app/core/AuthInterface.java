package app.core;

/**
 * What LoopHost.getAuthInterface returns; its callers read no members of it.
 */
public interface AuthInterface {
}
