package app.core;

/**
 * Memberless supertype that ViewStateListener, Dispatcher6, EventSource and others extend; it declares no members.
 */
public interface SourceBase {
}
