package app.core;

/**
 * A service dependency that the service holders keep and hand on; they call no member of it.
 */
public interface ApiProvider2 {
}
