/*
 * Immutable pairing of a header provider and a body observer.
 */
package app.core;

public final class SessionPair {
    public final ProviderLambda header;
    public final AtomicObserver body;

    public SessionPair(ProviderLambda header, AtomicObserver body) {
        this.header = header;
        this.body = body;
    }
}
