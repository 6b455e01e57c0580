package app.core;

/**
 * A debug identifier's key that names a path (ResultProvidingDebugIdentifier is one; DispatchingCallable reads
 * its path). Written from its callers.
 */
public interface PathProvider {
    String path();
}
